/*
 * On click, asks the adapter's presenter to load the page for the timeline at the position
 * captured when the listener was made, passing true as the third argument. That position must
 * still be valid in mTimeLineList when the click arrives.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.adapter.UserCurationListAdapter;

public class CurationMoreClickListener implements View.OnClickListener {
    public final UserCurationListAdapter adapter;
    public final int position;

    public CurationMoreClickListener(UserCurationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.mPresenter.loadPage(adapter.mTimeLineList.get(position).getTimelineIdx(), position, true);
    }
}
