/*
 * Shows a transparent, untitled progress dialog with an animated image and a message, owned by a
 * ProgressOverlay. Views are bound in onCreate; show starts the animation and applies the owner's
 * cancel settings, while dismiss and cancel stop it, and dismiss also clears the message.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class ProgressDialog extends Dialog {
    public AnimationDrawable progressDrawable = null;
    public TextView messageView = null;
    public final ProgressOverlay owner;

    public ProgressDialog(ProgressOverlay owner, Context context) {
        super(context);
        this.owner = owner;
        initWindow();
    }

    @Override
    public void dismiss() {

        super.dismiss();
        if (progressDrawable != null) {
            progressDrawable.stop();
        }

        if (messageView != null) {
            messageView.setText("");
        }
    }

    @Override
    public void show() {

        super.show();
        if (progressDrawable != null) {
            progressDrawable.start();
        }
        // The flags are read from the owner on every show, so owner changes take effect the next
        // time the dialog appears.
        setCanceledOnTouchOutside(ProgressOverlay.isCancelable(owner));
        setCancelable(ProgressOverlay.isTouchable(owner));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_common_progress_dialog);
        progressDrawable = (AnimationDrawable) ((ImageView) findViewById(R.id.common_progress_imageView)).getDrawable();
        messageView = (TextView) findViewById(R.id.common_progress_textView);

    }

    private void initWindow() {

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must run before content is set, which is why it happens in the
        // constructor ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void cancel() {
        super.cancel();
        if (progressDrawable != null) {
            progressDrawable.stop();
        }
    }

    public void setMessage(String message) {
        if (messageView == null) {
            // create runs onCreate if the dialog was never shown, binding messageView so a message
            // can be set before the first show.
            create();
        }
        messageView.setText(message);
    }
}
