/*
 * Static helpers shared by the screens. Most of them reach the system through
 * GlobalApplication.getInstance(), so they must not run before the application's onCreate. The
 * class keeps process-wide state in static fields: the cached user, the retry popup, one
 * main-thread Handler and one MainThreadBus. Two unauthorized-handling paths end on the login
 * screen and clear cachedUser. The upload helpers are used together: getBlockCount gives the
 * number of blocks, readChunk reads block i for each i below that count, and encodeBlockId names
 * each block with an id of the same length.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.format.Formatter;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 화면 공통 유틸: 네트워크 상태, 앱 버전, 공통 오류 팝업.
 */
public class ViewUtils2 {

    // 로그아웃, 재시작 때 비우는 사용자 캐시
    public static Object cachedUser;

    // 떠 있는 재시도 팝업 (ClickDelegate 가 닫힐 때 비운다)
    public static AlertDialog clickDialog;
    public static AlertDialog finishDialog;

    /**
     * This handler is bound to the main looper, so runOnUiThread and postDelayed always queue the
     * runnable. Even when called on the main thread, the runnable runs after the current message
     * and not inline.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One bus for the whole process; getEventBus hands every caller this same instance.
     */
    private static final MainThreadBus eventBus = new MainThreadBus();

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) GlobalApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network is reported as offline.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static int getVersionCode() {
        GlobalApplication application = GlobalApplication.getInstance();
        try {
            // Looks up this app's own package with flags 0. If the lookup fails, the error is
            // logged and 0 is returned, which is below any real version code.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.errorWithThrowable("", e);
            return 0;
        }
    }

    public static String getAppVersionName() {
        GlobalApplication application = GlobalApplication.getInstance();
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.errorWithThrowable("", e);
            return "";
        }
    }

    // 네트워크 오류 팝업: 확인을 누르면 listener 가 요청을 다시 보낸다.
    public static void showNetworkErrorDialog(Activity activity, View.OnClickListener listener) {
        new CustomAlertDialogBuilder(activity)
                .setMessage(R.string.etc_exception_0005)
                .setPositiveButton(R.string.common_0001, listener)
                .show();
    }

    // 재시도 팝업: 한 번에 하나만 띄우고, 확인을 누르면 listener 가 요청을 다시 보낸다.
    public static void showRetryDialog(Activity activity, View.OnClickListener listener) {
        // While a retry popup is showing, further calls are ignored and the listener passed to
        // them is dropped, so only the first request gets retried.
        if (clickDialog == null) {
            clickDialog = new CustomAlertDialogBuilder(activity)
                    .setMessage(R.string.etc_exception_0005)
                    .setPositiveButton(R.string.common_0001, new ClickDelegate(listener))
                    .show();
        }
    }

    // 서버 오류 팝업: 응답이 있으면 결과 코드를 함께 보여준다.
    public static void showServerError(Context activity, ResponseModel response) {
        // With no response a generic message is shown. Otherwise the server's result code is
        // formatted into the message text.
        String message = response == null
                ? activity.getString(R.string.etc_exception_0004)
                : activity.getString(R.string.etc_exception_0007, response.getResultCode());
        new CustomAlertDialogBuilder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.common_0001, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    // 인증 실패: 로그아웃과 같이 인증 정보를 지우고 로그인 화면으로 이동한다.
    public static void handleUnauthorized(Activity activity) {
        new LogoutClickListener(activity).onClick(null);
    }

    // 화면 밖(업로드 등)에서 온 인증 실패: 새 태스크로 로그인 화면을 연다.
    public static void handleUnauthorized(Context context) {
        // An Activity takes the same logout flow as the Activity overload; only other contexts
        // fall through to the code below.
        if (context instanceof Activity) {
            handleUnauthorized((Activity) context);
            return;
        }
        AuthTokens.saveEncrypted("");
        AuthTokens.saveEncryptedWithKey("", "");
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is required by Android when an activity is started from a non-Activity context.
        // CLEAR_TASK removes the old task, so Back does not return to the screens that were open
        // before.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        cachedUser = null;
    }

    // 앱을 처음(스플래시)부터 다시 시작한다.
    public static void restartApp(Activity activity) {
        new RestartAppClickListener(activity).onClick(null);
    }

    // 필수 업데이트: 스토어의 앱 페이지를 연다.
    public static void restartApp(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    // 팝업이 닫힐 때 입력 중이던 뷰의 키보드를 내린다.
    public static void dismissView(View view) {
        hideKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        // A null view is tolerated here, unlike in showKeyboard, which dereferences its view
        // straight away.
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        // Focus is requested first because the input method attaches to the focused view; the view
        // must be non-null.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // 다음 화면으로 넘어가기 전에 입력 포커스와 키보드를 정리한다.
    public static void clearFragmentState(MakerBaseFragment fragment) {
        // The fragment must still be attached, because getActivity() returns null after it is
        // detached and this line would then throw.
        View focus = fragment.getActivity().getCurrentFocus();
        if (focus != null) {
            focus.clearFocus();
            hideKeyboard(focus);
        }
    }

    /**
     * Recurses depth-first, so every descendant ends with the same enabled state and any state a
     * child had before is overwritten.
     */
    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The copied text also serves as the clip's label.
            manager.setPrimaryClip(ClipData.newPlainText(text, text));
        }
    }

    public static void showToast(String message) {
        // Uses the application context, so the toast does not hold a reference to a screen that
        // may be closing.
        Toast.makeText(GlobalApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(GlobalApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static MainThreadBus getEventBus() {
        return eventBus;
    }

    public static void runOnUiThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static int dpToPx(float dp) {
        return dpToPx(dp, GlobalApplication.getInstance());
    }

    public static int dpToPx(float dp, Context context) {
        // Rounds to the nearest pixel. For example, 16dp at density 3.0 gives 48 px, and 5dp at
        // density 1.5 gives 7.5, which rounds to 8.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float convertPxToDp(float px, Context context) {
        // This is the inverse of dpToPx without rounding; 48 px at density 3.0 gives 16.0.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static Point getScreenSize() {
        WindowManager manager = (WindowManager) GlobalApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // Display.getSize reports the area available to the app, which can be smaller than the
        // physical panel.
        manager.getDefaultDisplay().getSize(size);
        return size;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    // 천 단위 구분 기호를 넣은 개수, 점수
    public static String formatCount(long count) {
        // Groups with the default locale's separator; for example, 1234567 becomes "1,234,567"
        // under an English locale.
        return new DecimalFormat("#,##0").format(count);
    }

    public static String formatCount(String count) {
        // A null or non-numeric string makes Long.parseLong throw NumberFormatException.
        return formatCount(Long.parseLong(count));
    }

    // 초 단위 재생 시간을 mm:ss 또는 h:mm:ss 로
    public static String formatTime(long seconds) {
        // Worked example: 3725 gives hours 1, minutes 125/60 = 2 and secs 5, so the result is
        // "1:02:05". For 125 the hours are 0, so the result is "02:05".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    // 밀리초 시각을 날짜로
    public static String formatDate(long millis) {
        // A new formatter is built on each call, and it uses the device's default time zone.
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatFileSize(long bytes) {
        return Formatter.formatFileSize(GlobalApplication.getInstance(), bytes);
    }

    public static Spanned toSpannedText(String html) {
        return Html.fromHtml(html);
    }

    public static ArrayList<String> toStringList(List<Long> values) {
        ArrayList<String> list = new ArrayList<>();
        for (Long value : values) {
            // A null element becomes the text "null", because String.valueOf(Object) is the
            // overload chosen here.
            list.add(String.valueOf(value));
        }
        return list;
    }

    // 공개 범위 아이콘: 전체 공개는 호출하는 쪽에서 숨기고, 그 밖의 범위는 지정 사용자 아이콘
    public static Drawable getPublicFlagIcon(String publicFlag) {
        return ContextCompat.getDrawable(GlobalApplication.getInstance(), R.drawable.ic_choice_users);
    }

    // 등급 아이콘: 리소스에 등급별 그림이 없어 모든 등급이 같은 배지
    public static Drawable getLevelDrawable(int level) {
        return ContextCompat.getDrawable(GlobalApplication.getInstance(), R.drawable.main_ic_bubble_special);
    }

    public static boolean isValidUrl(String url) {
        // matches() requires the whole string to be a URL, not just part of it. A null url throws
        // from matcher.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    // 앱의 화면이 맨 위에 있고 그 화면이 excluded 에 없으면 true
    public static boolean isTopActivity(Context context, List<String> excluded) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, which is the foreground one. An empty list is reported as
        // false.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        // The top activity must belong to this package and its full class name must not be in
        // excluded. For example, this app's LoginActivity on top with that name in excluded gives
        // false.
        return context.getPackageName().equals(top.getPackageName()) && !excluded.contains(top.getClassName());
    }

    public static void logEvent(FirebaseAnalytics analytics, String event) {
        // A null Bundle logs the event with no parameters.
        analytics.logEvent(event, null);
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        // For file: URIs the path is already the file path, so no query is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            // If the content resolver returns no cursor, the URI's own path is the fallback.
            return uri.getPath();
        }
        try {
            // An empty result gives null. The finally block closes the cursor on every path,
            // including a throwing getString.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    // 갤러리 등에서 바로 보이도록 새 파일을 미디어 스캐너에 알린다.
    public static void registerFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    // 앱 파일 폴더 아래 folder/fileName 에 JPEG 로 저장하고 경로를 돌려준다.
    public static String saveBitmap(Context context, String folder, String fileName, Bitmap bitmap) throws IOException {
        File dir = new File(context.getFilesDir(), folder);
        // The return value of mkdirs is not checked; a folder that already exists is fine.
        dir.mkdirs();
        File file = new File(dir, fileName);
        // FileOutputStream truncates an existing file of the same name, so saving again replaces
        // it.
        FileOutputStream out = new FileOutputStream(file);
        try {
            // JPEG at quality 100, the highest setting; JPEG stores no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    public static Bitmap roundBitmap(Bitmap source, int radius) {
        // ARGB_8888 keeps an alpha channel, so the corners outside the rounded rectangle stay
        // transparent.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radius is in pixels and applies to both x and y. The shader paints the source 1:1
        // because the rectangle matches its size.
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return output;
    }

    // 블록 업로드: 파일 앞에서 size 바이트(파일이 짧으면 파일 전체)를 읽는다.
    // 블록 업로드: 파일을 이 크기의 블록으로 나눈다
    public static final int BLOCK_SIZE = 4 * 1024 * 1024;

    public static int getBlockCount(String path) {
        // Rounds up. A 10 MiB file gives (10,485,760 + 4,194,303) / 4,194,304 = 3 blocks of 4, 4
        // and 2 MiB, and an empty file gives 0.
        return (int) ((new File(path).length() + BLOCK_SIZE - 1) / BLOCK_SIZE);
    }

    // index 번째 블록
    public static byte[] readChunk(String path, int index) throws IOException {
        RandomAccessFile file = new RandomAccessFile(path, "r");
        try {
            // The multiplication is done in long because, for example, index 600 × 4,194,304 =
            // 2,516,582,400 would overflow int.
            long start = (long) index * BLOCK_SIZE;
            // The last block is shorter. In the 10 MiB example, index 2 gets min(4 MiB, 10,485,760
            // − 8,388,608) = 2,097,152 bytes. An index past the last block gives a negative size
            // and the array allocation throws.
            byte[] chunk = new byte[(int) Math.min(BLOCK_SIZE, file.length() - start)];
            file.seek(start);
            // readFully throws EOFException if the file is shorter than the length measured above.
            file.readFully(chunk);
            return chunk;
        } finally {
            file.close();
        }
    }

    // 블록 목록의 블록 id: 같은 길이의 번호를 Base64 로
    public static String encodeBlockId(int index) {
        // Zero-padding to six digits gives every index up to 999,999 the same length, for example
        // 7 → "000007". Six bytes always encode to 8 Base64 characters.
        return Base64.encodeToString(String.format(Locale.US, "%06d", index).getBytes(), Base64.NO_WRAP);
    }
}
