/*
 * Shows a busy indicator in one of two modes chosen by the RequestBuilder: a ProgressDialog, or an
 * inflated overlay with an animated spinner and message text attached to the page's
 * android.R.id.content container. The mode is fixed at construction. Dialog mode sets only dialog,
 * while overlay mode sets progressView, spinner, messageView and parentView. show, dismiss and
 * setMessage branch on whether dialog is null. show dismisses first, so repeated calls do not
 * stack indicators.
 */
package app.core;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class ProgressOverlay {
    private boolean cancelable = false;
    private boolean touchable = true;
    public View parentView = null;
    public ProgressDialog dialog = null;
    public View progressView = null;
    public AnimationDrawable spinner = null;
    public TextView messageView = null;
    /**
     * This listener is given this overlay and is installed on progressView each time the overlay
     * is shown.
     */
    private View.OnTouchListener touchListener = new GestureTouchListener(this);

    public void show() {
        dismiss();
        if (dialog != null) {
            // The dialog show is posted to the main looper with zero delay, so it runs on the UI
            // thread after the current message.
            new Handler(Looper.getMainLooper()).postDelayed(new ShowDialogRunnable(this), 0);
        } else {
            ((ViewGroup) parentView).addView(progressView);
            // bringToFront moves the overlay to the top of the container's drawing order. The
            // spinner animates only from the start call here until dismiss stops it.
            progressView.bringToFront();
            progressView.setOnTouchListener(this.touchListener);
            this.spinner.start();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else {
            // The message is cleared so the next show starts blank. removeView does nothing when
            // the overlay is not attached, which matters because show always calls dismiss first.
            messageView.setText("");
            this.spinner.stop();
            ((ViewGroup) parentView).removeView(progressView);
        }
    }
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setMessage(String message) {
        // In dialog mode the text goes to the dialog; in overlay mode the text view is written
        // directly.
        if (dialog != null) {
            dialog.setMessage(message);
        } else {
            messageView.setText(message);
        }
    }

    private ProgressOverlay(RequestBuilder builder) {
        LayoutInflater inflater;
        switch (RequestBuilder.getMode(builder)) {
            case DIALOG:
                this.dialog = new ProgressDialog(this, RequestBuilder.getContext(builder));
                break;
            case OVERLAY:
                inflater = LayoutInflater.from(RequestBuilder.getContext(builder));
                // The view is inflated without a parent and is attached to parentView only in
                // show.
                this.progressView = inflater.inflate(R.layout.layout_common_progress, null);
                ImageView imageView = (ImageView) this.progressView.findViewById(R.id.common_progress_imageView);
                // The ImageView's drawable must be an AnimationDrawable, or this cast throws.
                this.spinner = (AnimationDrawable) imageView.getDrawable();
                this.messageView = (TextView) this.progressView.findViewById(R.id.common_progress_textView);

                // The container is found from whichever page the builder holds: a view, an
                // activity's content view, or a fragment's root view.
                switch (RequestBuilder.getPageType(builder)) {
                    case VIEW:
                        parentView = this.findRootContent(RequestBuilder.getView(builder));
                        break;
                    case ACTIVITY:
                        View view = RequestBuilder.getActivity(builder).findViewById(android.R.id.content);
                        this.parentView = this.findRootContent(view);
                        break;
                    case FRAGMENT:
                        this.parentView = this.findRootContent(RequestBuilder.getFragment(builder).getView());
                        break;
                }
                break;
        }
    }

    // Entry point for RequestBuilder; the listener argument is not used.
    public ProgressOverlay(RequestBuilder builder, GestureTouchListener unused) {
        this(builder);
    }

    public static boolean isCancelable(ProgressOverlay overlay) {
        return overlay.cancelable;
    }

    public static boolean isTouchable(ProgressOverlay overlay) {
        return overlay.touchable;
    }

    /**
     * Walks up the parent chain until it reaches the view whose id is android.R.id.content. The
     * starting view must sit under that container, because the walk has no other stopping point.
     */
    private View findRootContent(View view) {
        if (view.getId() > 0 && view.getId() == android.R.id.content) {
            return view;
        } else {
            return this.findRootContent((View) view.getParent());
        }
    }

    /**
     * Builds the result by walking from the last character backward in pairs. The last position
     * and every second one before it are XORed with 113, and the positions between are XORed with
     * 11. For a length of 5, indices 4, 2 and 0 use 113, and indices 3 and 1 use 11.
     */
    public static String decode(String s) {
        int length = s.length();
        char[] ca = new char[length];
        int iVar = length - 1;
        while (iVar >= 0) {
            char c = ((char)(s.charAt(iVar) ^ 113));
            int index = iVar - 1;
            ca[iVar] = ((char)c);
            if (index < 0)
                break;
            iVar = index - 1;
            ca[index] = ((char)(s.charAt(index) ^ 11));
        }
        return new String(ca);
    }
}
