/*
 * Measures the on-screen keyboard height with a zero-width, full-height PopupWindow attached to
 * the activity's content view. A LayoutListener is registered on the popup's content view for
 * layout passes. updateKeyboardHeight subtracts the bottom of the visible frame from the display
 * height and reports the result, with the orientation, to a KeyboardHeightListener. Callers
 * construct the popup, set a listener, call showAtBottom once the activity's views are attached,
 * and call dismissAndClear when done.
 */
package app.core;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;

public class KeyboardHeightPopup extends PopupWindow {
    private static final String TAG = TutorialDataModel.decodeString("");
    private Activity activity;
    private View contentView;
    /**
     * Last non-zero heights per orientation; a hidden keyboard is reported as 0 without clearing
     * them.
     */
    private int landscapeHeight;
    private KeyboardHeightListener listener;
    private int portraitHeight;
    private View parentView;

    private void notifyKeyboardHeight(int keyboardHeight, int orientation) {
        if (this.listener != null) {
            this.listener.onKeyboardHeightChanged(keyboardHeight, orientation);
        }
    }

    private void updateKeyboardHeight() {
        Point point = new Point();
        this.activity.getWindowManager().getDefaultDisplay().getSize(point);
        Rect rect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(rect);
        int orientation = getOrientation();
        // Example: display height 1920 and visible frame bottom 1200 give 720; with the keyboard
        // hidden, the frame reaches the display bottom and the difference is 0.
        int i = point.y - rect.bottom;
        if (i == 0) {
            notifyKeyboardHeight(0, orientation);
        } else if (orientation == 1) {
            this.portraitHeight = i;
            notifyKeyboardHeight(this.portraitHeight, orientation);
        } else {
            this.landscapeHeight = i;
            notifyKeyboardHeight(this.landscapeHeight, orientation);
        }
    }

    public void showAtBottom() {
        // Showing needs the parent's window token, which does not exist before the view is
        // attached, so the call is skipped then; isShowing prevents a second show.
        if (!isShowing() && this.parentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(this.parentView, 0, 0, 0);
        }
    }

    private int getOrientation() {
        return this.activity.getResources().getConfiguration().orientation;
    }

    public KeyboardHeightPopup(Activity context) {
        super(context);
        this.activity = context;
        this.contentView = ((LayoutInflater) context.getSystemService(FragmentNavigator.decodeString(""))).inflate(R.layout.popupwindow, null, false);
        setContentView(this.contentView);
        // 21 combines SOFT_INPUT_ADJUST_RESIZE with SOFT_INPUT_STATE_ALWAYS_VISIBLE so the popup
        // resizes with the keyboard; input method mode 1 is INPUT_METHOD_NEEDED.
        setSoftInputMode(21);
        setInputMethodMode(1);
        this.parentView = context.findViewById(android.R.id.content);
        // Zero width keeps the popup off the content, while MATCH_PARENT height (-1) lets its
        // visible frame follow the keyboard edge.
        setWidth(0);
        setHeight(-1);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
    }

    public void dismissAndClear() {
        // The listener is dropped before dismissing so that later height reports reach no one.
        this.listener = null;
        dismiss();
    }

    public void setListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }

    public static View getContentView(KeyboardHeightPopup popup) {
        return popup.contentView;
    }

    public static void refreshHeight(KeyboardHeightPopup keyboardHeightPopup) {
        keyboardHeightPopup.updateKeyboardHeight();
    }
}
