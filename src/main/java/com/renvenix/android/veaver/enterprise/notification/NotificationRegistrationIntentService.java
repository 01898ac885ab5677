/*
 * Background IntentService that fetches the current Firebase instance-ID token and hands it, with
 * the application context, to SessionPrefs.swapStoredValue. Any exception during the fetch or the
 * store is logged and swallowed, so a failed attempt ends the request normally. IntentService runs
 * onHandleIntent on a worker thread and stops itself once its queued intents are done.
 */
package com.renvenix.android.veaver.enterprise.notification;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;

import com.google.firebase.iid.FirebaseInstanceId;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;

import app.core.AppLog;
import app.core.ProgressOverlay;
import app.core.SessionPrefs;

public class NotificationRegistrationIntentService extends IntentService
{
    private static final String TAG;
    private static final String storagePath;
    
    static {
        // Both values are set once at class load. storagePath joins the external storage directory
        // with a decoded suffix.
        TAG = ProgressOverlay.decode("");
        storagePath = Environment.getExternalStorageDirectory() + AlbumFileModel.decryptString("");
    }

    /**
     * The system creates services through this no-argument constructor; the decoded string becomes
     * the worker thread's name.
     */
    public NotificationRegistrationIntentService() {
        super(AlbumFileModel.decryptString(""));
    }
    
    public NotificationRegistrationIntentService(final String s) {
        super(s);
    }
    
    @Override
    public void onHandleIntent(final Intent intent) {
        try {
            // getToken can return null before a token exists, and that null is passed along
            // unchanged.
            SessionPrefs.swapStoredValue(this.getApplicationContext(), FirebaseInstanceId.getInstance().getToken());
        }
        catch (Exception ex) {
            AppLog.errorWithThrowable("", ex);
        }
    }
}
