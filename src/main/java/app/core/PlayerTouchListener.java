/*
 * Touch listener that, on every motion event it receives, hides the keyboard and reaction-add
 * layout, shows the share-contents bottom popup, and consumes the event by returning true.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class PlayerTouchListener implements View.OnTouchListener {
    public final V2SimpleNextPlayerFragment fragment;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.hideKeyboardAndReactionAddLayout();
        fragment.mBinding.shareContentsBottomPopup.show();
        return true;
    }

    public PlayerTouchListener(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }
}
