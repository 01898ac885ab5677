/*
 * Opens the clicked timeline through the adapter's presenter only when the item's delete, hidden
 * and video status flags all equal their expected decoded values; otherwise the click is ignored.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

public class ByMeLayoutClickListener implements View.OnClickListener {
    public final ByMeListAdapter adapter;
    public final int position;

    public ByMeLayoutClickListener(ByMeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Video status is compared constant-first, so a null value there fails the check instead
        // of throwing. All three lookups use the position captured when the listener was created.
        if (adapter.mByMeItemList.get(position).getDeleteFlag().equals(ProfileItem.unscrambleText(""))
                && adapter.mByMeItemList.get(position).getHiddenFlag().equals(StringXorDecoder2.decode(""))
                && ProfileItem.unscrambleText("").equals(adapter.mByMeItemList.get(position).getVideoStatusFlag())) {
            adapter.presenter.showTimeline(adapter.mByMeItemList.get(position).getTimelineIdx(), position, false);
        }
    }
}
