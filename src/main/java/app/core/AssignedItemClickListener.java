/*
 * Handles a click on one row of the assigned-content list by reading that row's item from the
 * adapter and showing a toast when its delete flag or hidden flag matches the marker value;
 * otherwise the click does nothing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.adapter.AssignedListAdapter;

/**
 * 지정된 콘텐츠 화면 아이템 클릭 리스너
 */
public class AssignedItemClickListener implements View.OnClickListener {

    public final AssignedListAdapter adapter;
    public final int position;

    public AssignedItemClickListener(AssignedListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The delete check runs first, so an item flagged both deleted and hidden shows only the
        // deleted message.
        if (adapter.mAssignedItemList.get(position).getDeleteFlag().equals(AlbumFileModel.decryptString(""))) {
            // 삭제된 콘텐츠 일때는 알림
            ViewUtils2.showToast(adapter.mContext.getString(R.string.common_0013));
        } else if (adapter.mAssignedItemList.get(position).getHiddenFlag().equals(VideoItemInfo.xorDecode(""))) {
            // 숨김된 콘텐츠 일때는 알림
            ViewUtils2.showToast(adapter.mContext.getString(R.string.common_0014));
        }
    }
}
