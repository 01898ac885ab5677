/*
 * Click handler that tells the owner's presenter to cancel play time for the owner's video id.
 */
package app.core;

import android.view.View;

public class ItemActionClickListener implements View.OnClickListener {

    public final VideoInfoCallback4 owner;

    public ItemActionClickListener(VideoInfoCallback4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.presenter.cancelPlayTime(owner.videoId);
    }
}
