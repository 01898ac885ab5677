/*
 * A base screen that marks the app visible while it is resumed, and for the same span registers an
 * UploadErrorReceiver for one action. The receiver is created once per activity and is registered
 * in onResume and unregistered in onPause, so it receives broadcasts only while the screen is in
 * front.
 */
package com.renvenix.android.veaver.enterprise.common.layout.base;

import android.content.IntentFilter;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;

import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;

import app.core.StringDecoder;
import app.core.UploadErrorReceiver;

public class BaseActivity extends AppCompatActivity {

    private final UploadErrorReceiver uploadErrorReceiver = new UploadErrorReceiver(this);

    @Override
    protected void onResume() {
        super.onResume();
        // Moving from screen A to screen B runs A.onPause before B.onResume, so the flag goes
        // false and then true again.
        GlobalApplication.setActivityVisible(true);
        // upload errors reach the visible screen, which offers to resume
        if (Build.VERSION.SDK_INT >= 33) {
            // RECEIVER_NOT_EXPORTED exists from API 33 and keeps broadcasts from other apps from
            // reaching this receiver.
            registerReceiver(uploadErrorReceiver, new IntentFilter(StringDecoder.decode("")), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(uploadErrorReceiver, new IntentFilter(StringDecoder.decode("")));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalApplication.setActivityVisible(false);
        // This must stay paired with the registration in onResume, because unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(uploadErrorReceiver);
    }
}
