/*
 * Looks up the ToMeItem at the stored adapter position when clicked. If its delete, hidden and
 * video status flags each match fixed values, it calls the presenter's requestItemState with the
 * item's timeline index, the position and false.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;

public class ToMeItemClickListener2 implements View.OnClickListener {
    public final ToMeListAdapter adapter;
    public final int position;

    public ToMeItemClickListener2(final ToMeListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        AppLog.debugTagged(BaseModel.decodeString(""), "");
        // All three conditions must hold; the list is read at click time, so a position past its
        // current end throws. The status flag alone may be null without failing.
        if (((ToMeItem) adapter.mToMeItemList.get(position)).getDeleteFlag().equals(AlertDialogHelper.decrypt("")) && ((ToMeItem) adapter.mToMeItemList.get(position)).getHiddenFlag().equals(BaseModel.decodeString("")) && AlertDialogHelper.decrypt("").equals(((ToMeItem) adapter.mToMeItemList.get(position)).getVideoStatusFlag())) {
            adapter.presenter.requestItemState(((ToMeItem) adapter.mToMeItemList.get(position)).getTimelineIdx(), position, false);
        }
    }
}
