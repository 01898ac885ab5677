/*
 * Handles a tap on an entry of a ByMeListAdapter list by checking the item at the captured
 * position. If its delete flag equals one decoded marker, the common_0013 toast is shown.
 * Otherwise, if its hidden flag equals another marker, the common_0014 toast is shown. In any
 * other case nothing happens.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;
import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ByMeItem;

public class ByMeItemClickListener implements View.OnClickListener {
    public final ByMeListAdapter adapter;
    public final int position;

    public ByMeItemClickListener(ByMeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The delete check runs first, so an item matching both markers only gets the first
        // message. position is fixed when the listener is built, so it must still be a valid index
        // into mByMeItemList when the click arrives.
        if(((ByMeItem) adapter.mByMeItemList.get(position)).getDeleteFlag().equals(CurationViewCategory.decodeString(""))) {
            ViewUtils2.showToast(adapter.context.getString(R.string.common_0013));
        }else if(((ByMeItem) adapter.mByMeItemList.get(position)).getHiddenFlag().equals(XorTextDecoder.decode(""))) {
            ViewUtils2.showToast(adapter.context.getString(R.string.common_0014));
        }
    }
}
