/*
 * Routes a PushMessage from its intent extra to NoticeActivity, MainActivity or SplashActivity and
 * then finishes, following the same branching as NotificationByPassActivity. This is a plain
 * Activity rather than BaseActivity. Its extra keys come from Global.extraKey and
 * XorStringDecoder2 rather than the other activity's decoders. Notice messages are filtered by
 * AuthTokens' last-notice time and hidden flag, and a newly shown notice updates both.
 */
package com.renvenix.android.veaver.enterprise.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.NoticeActivity;
import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.AuthTokens;
import app.core.PushMessage;
import app.core.ViewUtils2;
import app.core.XorStringDecoder2;

public class NotificationPushMessage extends Activity
{
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final List<String> list = new ArrayList<>();
        list.add(this.getClass().getName());
        list.add(NotificationPopupActivity.class.getName());
        // isTopActivity is asked about this class and NotificationPopupActivity. A false result
        // sends everything to SplashActivity below.
        final boolean topActivity = ViewUtils2.isTopActivity(this, list);
        final PushMessage pushMessage = (PushMessage)this.getIntent().getSerializableExtra(Global.extraKey(""));
        if (topActivity) {
            // Only a name matching this constant counts as a notice; the summary, icon and
            // category go to NoticeActivity as separate extras.
            if (XorStringDecoder2.decode("").equals(pushMessage.getName())) {
                final Intent intent = new Intent(this, NoticeActivity.class);
                intent.putExtra(Global.extraKey(""), pushMessage.getSummary());
                intent.putExtra(XorStringDecoder2.decode(""), pushMessage.getIcon());
                intent.putExtra(Global.extraKey(""), pushMessage.getCategory());
                intent.addFlags(67108864);
                // For example, with a stored time of 500, createdAt 500 opens only if the notice
                // is not hidden, and the stored time stays 500. createdAt 600 always opens, stores
                // 600 and sets the hidden flag back to false.
                if (pushMessage.getCreatedAt() <= AuthTokens.getLastNoticeTime()) {
                    if (!AuthTokens.isNoticeHidden()) {
                        this.startActivity(intent);
                    }
                }
                else {
                    this.startActivity(intent);
                    AuthTokens.setLastNoticeTime(pushMessage.getCreatedAt());
                    AuthTokens.setNoticeHidden(false);
                }
            }
            else {
                final Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(XorStringDecoder2.decode(""), pushMessage);
                // MainActivity gets the whole message under a key from XorStringDecoder2, while
                // the SplashActivity path uses a key from Global.extraKey.
                intent.addFlags(603979776);
                this.startActivity(intent);
            }
        }
        else {
            final Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra(Global.extraKey(""), pushMessage);
            this.startActivity(intent);
        }
        // Finishing at once means this activity never stays on the back stack behind the screen it
        // launched.
        this.finish();
    }
}
