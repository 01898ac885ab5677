/*
 * Startup screen. It creates the notification channels and, after a one-second delay, runs a
 * network-check runnable. networkCheck requests the app version when the network is available and
 * otherwise shows a dialog with an exit listener. nextProcess checks runtime permissions, asking
 * for them through a dialog if needed, and then checks the token. A missing token goes straight to
 * login, and a stored one is checked with the server. nextActivity opens login, the tutorial or
 * the main screen, passing along the launch intent's extras.
 */
package com.renvenix.android.veaver.enterprise.scene.common.splash;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.AppAuthorityDialog;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.TutorialActivity;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import app.core.ApiRequests;
import app.core.AuthTokens;
import app.core.NetworkCheckRunnable;
import app.core.SplashExitClickListener;
import app.core.SplashLoginCallback;
import app.core.SplashNextCallback;
import app.core.SplashPermissionClickListener;
import app.core.SplashVersionCallback;
import app.core.ViewUtils2;

/**
 * 앱 시작 화면: 네트워크, 앱 버전, 권한, 인증 토큰을 확인하고 다음 화면으로 이동한다.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Channel ids created in createNotificationChannels: two default-importance channels and two
     * low-importance badge channels.
     */
    public static final String VEAVER_CAHNNEL_DEFAULT_ID = "default_channel";
    public static final String VEAVER_CAHNNEL_BADGE_ID = "badge_channel";
    public static final String SCORPIONSPORTS_CAHNNEL_DEFAULT_ID = "partner_default_channel";
    public static final String SCORPIONSPORTS_CAHNNEL_BADGE_ID = "partner_badge_channel";

    /**
     * Delay in milliseconds before the network check runs.
     */
    private static final int SPLASH_DELAY = 1000;
    /**
     * Request code used in checkAllPermission; onRequestPermissionsResult reacts only to this
     * code.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public AppAuthorityDialog appAuthorityDialog;
    /**
     * Kept in a field so onDestroy can remove the delayed runnable.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        createNotificationChannels();
        handler.postDelayed(new NetworkCheckRunnable(this), SPLASH_DELAY);
    }

    // 알림 채널: NotificationBadgeIntentService가 알림을 올리는 기본 채널과 배지 채널을 만든다.
    private void createNotificationChannels() {
        // Notification channels exist only from API 26 on; on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            for (String id : new String[]{VEAVER_CAHNNEL_DEFAULT_ID, SCORPIONSPORTS_CAHNNEL_DEFAULT_ID}) {
                manager.createNotificationChannel(new NotificationChannel(id, getString(R.string.splash_channel_default), NotificationManager.IMPORTANCE_DEFAULT));
            }
            for (String id : new String[]{VEAVER_CAHNNEL_BADGE_ID, SCORPIONSPORTS_CAHNNEL_BADGE_ID}) {
                manager.createNotificationChannel(new NotificationChannel(id, getString(R.string.splash_channel_badge), NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending delayed runnable so the network check does not run after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void networkCheck() {
        if (ViewUtils2.isNetworkAvailable()) {
            requestAppVersion();
        } else {
            ViewUtils2.showNetworkErrorDialog(this, new SplashExitClickListener(this));
        }
    }

    public void requestAppVersion() {
        ApiRequests.requestList(new SplashVersionCallback(this));
    }

    // 앱 버전 확인 후: 권한을 확인하고 인증 토큰을 검사한다.
    public void nextProcess() {
        if (hasAllPermission()) {
            checkToken();
        } else {
            appAuthorityDialog = new AppAuthorityDialog(this, new SplashPermissionClickListener(this));
            appAuthorityDialog.show();
        }
    }

    public void checkAllPermission() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Continues to the token check whatever the grant results are; a denied permission
            // does not stop startup.
            checkToken();
        }
    }

    private boolean hasAllPermission() {
        // Returns false at the first permission that is not granted; all three must be granted to
        // skip the dialog.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void checkToken() {
        String token = AuthTokens.getAuthToken();
        // TextUtils.isEmpty covers both null and "", so a missing token sends the user straight to
        // login.
        if (TextUtils.isEmpty(token)) {
            nextActivity(false);
        } else {
            requestValidToken(token);
        }
    }

    public void requestValidToken(String token) {
        // The callback keeps the token it was checking.
        ApiRequests.fetchToken(token, new SplashNextCallback(this, token));
    }

    public void requestRefreshValidToken() {
        // The refresh token is stored encrypted under its own key and is decrypted just before the
        // request.
        ApiRequests.fetchUserToken(AuthTokens.getDecryptedByKey(AuthTokens.getRefreshTokenKey()), new SplashLoginCallback(this));
    }

    // 인증된 사용자는 (처음이면 튜토리얼을 거쳐) 메인으로, 아니면 로그인으로 이동한다.
    public void nextActivity(boolean isValidUser) {
        Intent intent;
        // An invalid user always goes to login; a valid user goes to the tutorial when
        // AuthTokens.getFlagD() is true, and to the main screen otherwise.
        if (!isValidUser) {
            intent = new Intent(this, LoginActivity.class);
        } else if (AuthTokens.getFlagD()) {
            intent = new Intent(this, TutorialActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        // Copies the extras from the intent that launched this screen onto the next one.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Finishing removes the splash screen, so Back does not return to it.
        finish();
    }
}
