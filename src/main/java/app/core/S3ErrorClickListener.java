/*
 * Decides what a click in S3ErrorDialog does, based on network and storage state. With no network,
 * the dialog restarts itself with its own intent. Otherwise, if AuthTokens.getStorageType()
 * matches a decoded value, it sends a local broadcast carrying an integer extra of -1 and a string
 * extra, then closes. In every other case it resumes the UploadManager singleton, shows a short
 * toast and closes.
 */
package app.core;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.manager.S3ErrorDialog;

public class S3ErrorClickListener implements View.OnClickListener {

    public final S3ErrorDialog dialog;

    public S3ErrorClickListener(S3ErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (AppFlags.NONE == NetworkUtils.getNetworkState(dialog.getApplicationContext())) {
            // Reopen this dialog
            Intent intent = dialog.getIntent();
            // The intent is read before finish and used to start a new instance, so the same
            // extras reach the reopened dialog.
            dialog.finish();
            dialog.startActivity(intent);
        } else {
            String targetState = TimelineFilter.transformChars("");
            // equals is called on the decoded value, so a null storage type falls through to the
            // resume branch.
            if (targetState.equals(AuthTokens.getStorageType())) {
                String action = StringDecryptorB.decrypt("");
                Intent intent = new Intent(action);

                final String extraKey = TimelineFilter.transformChars("");
                intent.putExtra(extraKey, -1);

                intent.putExtra(StringDecryptorB.decrypt(""), TimelineFilter.transformChars(""));

                // LocalBroadcastManager delivers this intent only to receivers registered within
                // this app process.
                LocalBroadcastManager.getInstance(dialog.getApplicationContext()).sendBroadcast(intent);
                dialog.finish();

            } else {
                // Resume uploading
                UploadManager.getInstance().prepareResume();
                // resume is called right after prepareResume on the same singleton; keep the two
                // calls paired and in this order.
                UploadManager.getInstance().resume();
                // The toast is shown with the application context, so it stays visible after the
                // dialog finishes on the next line.
                String toastMsg = dialog.getResources().getString(R.string.upload_resume_toast_msg);
                Toast.makeText(dialog.getApplicationContext(), toastMsg, Toast.LENGTH_SHORT).show();
                dialog.finish();
            }
        }
    }
}
