/*
 * Shows the push message's URL field in a two-button dialog over an otherwise empty activity. The
 * negative button is handled by NotificationCloseListener. The positive button is handled by
 * NotificationClickListener2, which gets the message and an int extra. The dialog reference is
 * kept so onDestroy can dismiss it, and resume and pause turn off transition animations.
 */
package com.renvenix.android.veaver.enterprise.notification;

import android.app.Dialog;
import android.os.Bundle;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;

import app.core.CustomAlertDialogBuilder;
import app.core.NotificationClickListener2;
import app.core.NotificationCloseListener;
import app.core.PushMessage;
import app.core.StringDecoder2;

public class NotificationPopupActivity extends BaseActivity
{
    /**
     * Set in onCreate and dismissed in onDestroy, so the dialog does not outlive the activity's
     * window.
     */
    private Dialog mDialog;

    public NotificationPopupActivity() {
        this.mDialog = null;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final PushMessage mPushMessage = (PushMessage)this.getIntent().getSerializableExtra(ProfilePreviewContract.decodeString(""));
        // A missing int extra defaults to 0, and that value is what NotificationClickListener2
        // receives.
        final int intExtra = this.getIntent().getIntExtra(StringDecoder2.decodeString(""), 0);
        this.mDialog = new CustomAlertDialogBuilder(this).setMessage(mPushMessage.getUrl()).setNegativeButton(R.string.common_0002, new NotificationCloseListener(this)).setPositiveButton(R.string.common_0001, new NotificationClickListener2(this, intExtra, mPushMessage)).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mDialog.dismiss();
    }

    @Override
    public void onResume() {
        // Passing zero for both animation resources disables the transition, so the dialog appears
        // and goes without an activity animation.
        this.overridePendingTransition(0, 0);
        super.onResume();
    }

    @Override
    public void onPause() {
        this.overridePendingTransition(0, 0);
        super.onPause();
    }
}
