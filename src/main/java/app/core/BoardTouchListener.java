/*
 * Touch listener for the board screen that runs several side effects on every touch and then
 * returns false, so the event still reaches other handlers. It cancels a pending runnable on the
 * fragment's handler and hides the keyboard when a focused EditText has the touch land outside its
 * bounds. It also leaves select mode on the add layout when the touch is outside that layout, and
 * hides the coach mark images while clearing their stored show flags.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardTouchListener implements View.OnTouchListener {
    public final BoardFragment fragment;

    public BoardTouchListener(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View View, MotionEvent event) {
        // Any touch cancels the pending runnable before it can fire.
        if (fragment.mHandler != null && fragment.mRunnable != null) {
            fragment.mHandler.removeCallbacks(fragment.mRunnable);
        }
        // edit text close
        View v = fragment.getActivity().getCurrentFocus();
        int x[] = new int[2];
        if (v != null || x != null) {
            try {
                // The view's window location gives its top-left corner, and the raw event position
                // must lie between left and left+width and between top and top+height, edges
                // included. Example: a view at (100, 200) sized 300x50 matches a touch at (400,
                // 250) but not at (401, 250).
                v.getLocationInWindow(x);
                boolean xMatch = ((x[0]) <= event.getRawX() && (x[0] + v.getWidth()) >= event.getRawX()) ? true : false;
                boolean yMatch = ((x[1]) <= event.getRawY() && (x[1] + v.getHeight()) >= event.getRawY()) ? true : false;
                if (EditText.class.isInstance(v) && v.isFocused() && (!xMatch || !yMatch)) {
                    // focus out the edit text.
                    ViewUtils2.hideKeyboard(fragment.getActivity().getCurrentFocus());

                }
            } catch (NullPointerException ex) {
                // A NullPointerException, for example when no view has focus, is caught and
                // printed so the rest of the handler still runs.
                ex.printStackTrace();
            }
        }

        // The raw float coordinates are truncated to ints for the containment test.
        int rawX = (int)event.getRawX();
        int rawY = (int)event.getRawY();
        if(!fragment.mBinding.layoutBoardAdd.containsPoint(rawX, rawY)){
            fragment.mBinding.layoutBoardAdd.setSelectMode(false);
        }

        if(fragment.mBinding.boardCoachMarkImageView != null) {
            fragment.mBinding.boardCoachMarkImageView.setVisibility(View.GONE);
            AuthTokens.setBoardCoachMarkShow(false);
        }
        // The section coach mark is handled once per mIsShow period; clearing the flag keeps later
        // touches from repeating this block.
        if(fragment.mIsShow) {
            if(fragment.mBinding.sectionCoachMarkImageView != null) {
                fragment.mBinding.sectionCoachMarkImageView.setVisibility(View.GONE);
                AuthTokens.setShowSectionCoachMark(false);
            }
            fragment.mIsShow = false;
        }
        return false;

    }

}
