/*
 * Closes the choice popup activity. For choice modes 6, 7 and 8 it first sets result code -1 with
 * a boolean extra set to true. In every mode it then finishes the activity and posts a request on
 * the event bus to replace the screen with a new bookmark fragment.
 */
package app.core;

import android.content.Intent;
import android.databinding.DynamicUtil;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.UserBookmarkFragment;

public class ChoicePopupCloseListener implements Finishable {
	public final ChoicePopupActivity activity;
	
	public ChoicePopupCloseListener(ChoicePopupActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void finish() {
		if (ChoicePopupActivity.mChoiceMode == 6 || ChoicePopupActivity.mChoiceMode == 7 || ChoicePopupActivity.mChoiceMode == 8) {
			Intent backIntent = new Intent();
			backIntent.putExtra(ResolutionItem.decodeString(""), true);
			// The result must be set before finish() so the caller receives it. The value -1
			// equals Activity.RESULT_OK.
			this.activity.setResult(-1, backIntent);
		}
		this.activity.finish();
		// The replace request is posted in every mode, after the activity is finished.
		ViewUtils2.getEventBus().post(new FragmentArgument(FragmentAction.REPLACE, UserBookmarkFragment.newInstance(), DynamicUtil.F("")));
	}
}
