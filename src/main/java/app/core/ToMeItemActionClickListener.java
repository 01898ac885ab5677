/*
 * On click, looks up the ToMeItem at the stored position in the adapter's list. Only when its
 * delete, hidden and video status flags each equal a fixed value does it ask the adapter's
 * presenter to change that item's state, passing false.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;

public class ToMeItemActionClickListener implements View.OnClickListener {
    public final ToMeListAdapter adapter;
    public final int position;

    public ToMeItemActionClickListener(final ToMeListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        AppLog.debugTagged(PushMessage.decodeString(""), "");
        // Flags are read at click time from the current list, so the stored position must still be
        // in range. The delete and hidden getters are called on directly, while the status flag is
        // compared from the constant side and may be null.
        if (((ToMeItem) adapter.mToMeItemList.get(position)).getDeleteFlag().equals(PinOrderItem.decodeString("")) && ((ToMeItem) adapter.mToMeItemList.get(position)).getHiddenFlag().equals(PushMessage.decodeString("")) && PinOrderItem.decodeString("").equals(((ToMeItem) adapter.mToMeItemList.get(position)).getVideoStatusFlag())) {
            adapter.presenter.requestItemState(((ToMeItem) adapter.mToMeItemList.get(position)).getTimelineIdx(), position, false);
        }
    }
}
