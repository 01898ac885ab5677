/*
 * Gesture listener that moves the user-choice layout's view between two vertical positions, a top
 * Y and a lower rest Y. A drag moves the view directly within those bounds and marks it as
 * animating, while flings and taps animate it to one end. Every handler returns false, so the
 * events are not consumed here.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.layout.UserChoiceLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;

public class UserChoiceGestureListener extends GestureDetector.SimpleOnGestureListener {
	public final UserChoiceLayout layout;
	
	public UserChoiceGestureListener(UserChoiceLayout layout) {
		this.layout = layout;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Only a vertical speed above 15 pixels per second counts. A downward fling, where the
		// later raw Y is larger, goes to the rest position, and an upward fling goes to the top.
		if (Math.abs(velocityY) > 15.0f) {
			UserChoiceLayout.setAnimating(this.layout, false);
			UserChoiceLayout.animateY(this.layout, this.layout, e2.getRawY() - e1.getRawY() > 0.0f ? UserChoiceLayout.getYPosition(this.layout) : UserChoiceLayout.getTopY(this.layout), VideoItemInfo.xorDecode(""));
		}
		return false;
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// The view follows the finger's offset since the gesture began, clamped to the two ends.
		// For example, with top 100, rest 500 and the view at 480, a 50-pixel drag down gives 530,
		// which clamps to 500.
		float targetY = this.layout.view.getY() + (e2.getY() - e1.getY());
		if (targetY < UserChoiceLayout.getTopY(this.layout)) {
			targetY = UserChoiceLayout.getTopY(this.layout);
		} else if (targetY > UserChoiceLayout.getYPosition(this.layout)) {
			targetY = UserChoiceLayout.getYPosition(this.layout);
		}
		this.layout.view.setY(targetY);
		UserChoiceLayout.setAnimating(this.layout, true);
		return false;
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		float y = this.layout.view.getY();
		// A tap moves the view only when it sits exactly at one end, and sends it to the other
		// end.
		if (y == UserChoiceLayout.getYPosition(this.layout) || y == UserChoiceLayout.getTopY(this.layout)) {
			UserChoiceLayout.animateY(this.layout, this.layout,  y == UserChoiceLayout.getYPosition(this.layout) ? UserChoiceLayout.getTopY(this.layout) : UserChoiceLayout.getYPosition(this.layout),  FolderListItem.decodeString(""));
		}
		return false;
	}
}
