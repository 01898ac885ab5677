/*
 * Timeline event listener for the event-making fragment that reacts only to stack state changes
 * and scale changes, ignoring the other events. A state change updates the presenter's selected
 * stack and tells the fragment whether a stack is now selected. A scale change seeks the player
 * controller and refreshes the section title.
 */
package app.core;

import android.graphics.Rect;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;

public class EventFragmentCallback implements TimelineEventListener {
	public final EventFragment fragment;
	
	public EventFragmentCallback(EventFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemAdded(long id, long time, int index, ProgressInfo progressInfo) {
	}
	
	@Override
	public void onToggled(long id, boolean isToggle) {
	}
	
	@Override
	public void onToggledWithIndex(long id, boolean isToggle, int index) {
	}
	
	@Override
	public void onStateChanged(long id, boolean isFixed, int index) {
		// Logs the id, fixed flag and index for debugging.
		AppLog.debug(new StringBuilder().insert(0, ProfilePreviewContract.decodeString("")).append(id).append(FolderListItem.decodeString("")).append(isFixed).append(ProfilePreviewContract.decodeString("")).append(index).toString());
		// Index -1 means no stack. For example, index 2 while stack 0 is selected selects stack 2
		// and calls onChangedStackStates(true), while index 2 when stack 2 is already selected
		// does nothing.
		if (index != -1 && this.fragment.mPresenter.getSelectedStack() != index) {
			this.fragment.mPresenter.setSelectedStack(index);
			this.fragment.onChangedStackStates(true);
		} else if (index == -1) {
			this.fragment.mPresenter.setSelectedStack(-1);
			this.fragment.onChangedStackStates(false);
		}
	}
	
	@Override
	public void onRectChanged(int key, Rect rect, String fileId) {
	}
	
	@Override
	public void onScaleChanged(long currentTime, float scale, PlayerState playerState) {
		// Seeks to the time reported with the new scale before the title is rebuilt.
		this.fragment.mBinding.viewPlayerController.seekTo(currentTime);
		this.fragment.initSectionTitie();
	}
}
