/*
 * Click handler for one ByMe list row that opens the row's timeline through the adapter's
 * presenter, but only for rows whose delete and hidden flags match the expected values.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

public class ByMeDeleteClickListener implements View.OnClickListener {
        public final ByMeListAdapter adapter;
        public final int position;

        public ByMeDeleteClickListener(ByMeListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Both flags are compared against decoded constants. The position captured at bind
            // time is passed through to showTimeline, together with false.
            if (adapter.mByMeItemList.get(position).getDeleteFlag().equals(ProfileItem.unscrambleText("")) &&
                    adapter.mByMeItemList.get(position).getHiddenFlag().equals(StringXorDecoder2.decode(""))) {
                adapter.presenter.showTimeline(adapter.mByMeItemList.get(position).getTimelineIdx(), position, false);
            }
        }
    }
