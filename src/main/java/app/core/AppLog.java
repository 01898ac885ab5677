/*
 * Static logging helpers that write to Android's Log, using either the app name from resources or
 * a tag the caller passes. The debug, verbose, debugTagged and errorTagged methods log only while
 * debugEnabled is true. The error, errorUnconditional and errorWithThrowable methods always log. A
 * null message is replaced by a decoded fallback string before it reaches Log.
 */
package app.core;

import android.util.Log;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;

public class AppLog {

    /**
     * This is resolved once, when the class is first loaded, so GlobalApplication must already
     * have an instance by then.
     */
    private static final String appName = GlobalApplication.getInstance().getResources().getString(R.string.app_name);

    // デバッグモードの設定
    public static boolean debugEnabled = false;


    //ログ出力
    public static void debug(final String logText) {

        if(!debugEnabled) {
            // デバッグモードでなければ以下の処理に行かない
            return;
        }
        Log.d(appName, logText != null ? logText : LogStringDecoder.decode(""));
    }

    //ログ出力
    public static void verbose(final String logText) {
        if(!debugEnabled) {
            // デバッグモードでなければ以下の処理に行かない
            return;
        }
        Log.v(appName, logText != null ? logText : ViewCategory.decode(""));
    }

    //デバッガーのログ出力
    public static void debugTagged(final String tag, final String logText) {
        if(!debugEnabled) {
            // デバッグモードでなければ以下の処理に行かない
            return;
        }
        Log.d(tag, logText != null ? logText : ViewCategory.decode(""));
    }

    //エラーログ出力
    public static void errorTagged(final String tag, final String logText) {
        // This method logs at error level but is still gated by debugEnabled, unlike
        // errorUnconditional.
        if(!debugEnabled) {
            // デバッグモードでなければ以下の処理に行かない
            return;
        }
        Log.e(tag, logText != null ? logText : LogStringDecoder.decode(""));
    }

    //エラーログ出力
    public static void error(final String logText) {

        Log.e(appName, logText != null ? logText : LogStringDecoder.decode(""));
    }

    //エラーログ出力
    public static void errorUnconditional(final String tag, final String logText) {

        Log.e(tag, logText != null ? logText : LogStringDecoder.decode(""));
    }

    //エラー発生時、スローされるエラー報告ログ
    public static void errorWithThrowable(final String logText, final Throwable throwable) {
        Log.e(appName, logText != null ? logText : ViewCategory.decode(""), throwable);
    }

}
