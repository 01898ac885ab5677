/*
 * Click handler that closes the S3 error dialog by calling its finish method, whichever view was
 * clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.manager.S3ErrorDialog;

public class S3ErrorDismissListener implements View.OnClickListener {
    public final S3ErrorDialog dialog;

    public S3ErrorDismissListener(S3ErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.finish();
    }
}
