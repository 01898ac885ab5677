/*
 * Timeline event listener for the section editing fragment. It keeps the fragment's focus index,
 * player position, selected section and split/combine buttons in step with the timeline view. A
 * scale change seeks the player and, when the timeline's current section differs from the
 * fragment's, moves the selection and redraws the old and the new title row. Item, state and
 * indexed toggle events are ignored.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionPlaybackListener implements TimelineEventListener {
    public final SectionFragment fragment;

    public SectionPlaybackListener(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRectChanged(int index, Rect rect, String thumbnail) {
        this.fragment.currentFocusIdx = index;
    }

    @Override
    public void onScaleChanged(long millis, float zoom, PlayerState state) {
        this.fragment.mBinding.viewPlayerController.seekTo(millis);
        int currentIndex = this.fragment.mBinding.timeLineMakerView.getCurrentSectionIndex();

        // Only the two affected rows are refreshed: moving from section 2 to section 4 notifies
        // rows 2 and 4, not the whole list.
        if (this.fragment.mSectionIndex != currentIndex) {
            // The old index must be read before mSectionIndex is overwritten, or row 2 in that
            // example would never be redrawn.
            int previousIndex = this.fragment.mSectionIndex;

            this.fragment.mSectionIndex = currentIndex;
            this.fragment.mSectionTitleEditAdapter.setSectionIndex(currentIndex);
            this.fragment.mSectionTitleEditAdapter.notifyItemChanged(previousIndex);
            this.fragment.mSectionTitleEditAdapter.notifyItemChanged(currentIndex);
        }
    }

    @Override
    public void onItemAdded(long time, long duration, int bgm, ProgressInfo info) {

    }

    @Override
    public void onStateChanged(long timeState, boolean isSplitState, int setting) {

    }

    @Override
    public void onToggled(long type, boolean setting) {
        // True shows the combine layout and hides split; false does the reverse, so exactly one of
        // the two is visible.
        if(setting) {
            this.fragment.mBinding.buttonCombineLayout.setVisibility(View.VISIBLE);
            this.fragment.mBinding.buttonSplitLayout.setVisibility(View.GONE);
        } else {
            this.fragment.mBinding.buttonCombineLayout.setVisibility(View.GONE);
            this.fragment.mBinding.buttonSplitLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onToggledWithIndex(long id, boolean playing, int index) {

    }
}
