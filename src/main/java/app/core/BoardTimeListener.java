/*
 * Receives timeline time updates and forwards only the current position to a board fragment's
 * timeline maker view; secondary and max times are accepted and ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardTimeListener implements TimelineTimeSetter {

    public final BoardFragment fragment;

    public BoardTimeListener(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setUpdateTime(long updateTime) {
        try {
            // The maker view may be absent from the binding, so it is null-checked. Any exception
            // while moving the position is printed and dropped rather than passed to the caller.
            if (fragment.mBinding.timeLineMakerView != null) {
                fragment.mBinding.timeLineMakerView.setCurrentPosition(updateTime);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setSecondaryTIme(long secondaryTime) {

    }

    @Override
    public void setMaxTime(long maxTime) {

    }
}
