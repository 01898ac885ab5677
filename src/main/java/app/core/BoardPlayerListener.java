/*
 * Relays timeline events to a board fragment and its presenter. An added item sets the presenter's
 * stack range. A toggle that carries a section index changes the selected stack and moves the
 * playhead. A scale change moves the player controller and refreshes the section title. The other
 * events are accepted and ignored. It reads the fragment's mPresenter and mBinding fields
 * directly, so these must be set before any event arrives.
 */
package app.core;

import android.graphics.Rect;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardPlayerListener implements TimelineEventListener {

    public final BoardFragment fragment;

    public BoardPlayerListener(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAdded(long itemId, long position, int sectionId, ProgressInfo progressInfo) {
        // Passes the event's item id, position and section id through unchanged; progressInfo is
        // not used.
        fragment.mPresenter.setStackRange(itemId, position, sectionId);
    }

    @Override
    public void onToggled(long position, boolean isTimelineReady) {
    }

    @Override
    public void onToggledWithIndex(long itemId, boolean isTimelineReady, int sectionIndex) {
        // -1 clears the selection, any other new index selects that section
        if(sectionIndex != -1 && fragment.mPresenter.getSelectedStack() != sectionIndex) {
            // Runs only when the index differs from the current selection. For example, if stack 2
            // is selected, index 2 does nothing, while index 3 selects 3, seeks and reports true.
            fragment.mPresenter.setSelectedStack(sectionIndex);
            // The item id is converted to seconds by the fragment before it becomes the playhead
            // time.
            fragment.mPresenter.setPlayheadTime(fragment.getPositionToSecond(itemId));
            fragment.onChangedStackStates(true);
        } else if (sectionIndex == -1) {
            fragment.mPresenter.setSelectedStack(-1);
            fragment.mPresenter.setPlayheadTime(fragment.getPositionToSecond(itemId));
            fragment.onChangedStackStates(false);
        }
    }

    @Override
    public void onRectChanged(int subStep, Rect cropRect, String captionKey) {
    }

    @Override
    public void onStateChanged(long itemId, boolean isTimelineReady, int sectionIndex) {
    }

    @Override
    public void onScaleChanged(long itemId, float scaleFactor, PlayerState info) {
        // The item id becomes the controller's current position; scaleFactor and info are not
        // read.
        fragment.mBinding.viewPlayerController.setCurrentPosition(itemId);
        fragment.initSectionTitie();
    }
}
