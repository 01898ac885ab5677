/*
 * Click handler for one row of the to-me list. It looks up the item at its stored position and
 * asks the adapter's presenter for that timeline's state, passing the position and true.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;

public class ToMeItemClickListener implements View.OnClickListener {
    public final ToMeListAdapter adapter;
    public final int position;

    public ToMeItemClickListener(ToMeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ToMeItem item = (ToMeItem) this.adapter.mToMeItemList.get(this.position);
        this.adapter.presenter.requestItemState(item.getTimelineIdx(), this.position, true);
    }
}
