/*
 * On click, closes the player activity and then posts an open event on the shared bus for a new
 * settings fragment.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.main.MeSettingFragment;

public class CloseAndSettingsListener implements View.OnClickListener {
  public final V2SimpleNextPlayerActivity activity;

  public CloseAndSettingsListener(V2SimpleNextPlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The activity is finished before the post, so opening the fragment is left to whichever bus
    // subscriber handles the event.
    activity.finish();
    ViewUtils2.getEventBus().post(
        new FragmentArgument(FragmentAction.OPEN, new MeSettingFragment(), FolderDetailItem.decode("")));
  }
}
