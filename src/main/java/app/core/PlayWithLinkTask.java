/*
 * Runnable that checks whether the CameraFragment2 owner held in the AsyncResultAdapter still has
 * a live, non-null view. If so, it first updates the owner's state and then hands the adapter's
 * key and the VideoItemInfo to the view's responsePlayWithLink.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.AssignedItemMapper;

public class PlayWithLinkTask implements Runnable {
    public final AsyncResultAdapter state;
    public final VideoItemInfo callback;

    @Override
    public void run() {
        if (CameraFragment2.isViewAlive(state.owner) && CameraFragment2.getView(state.owner) != null) {
            state.owner.setState(AssignedItemMapper.decodeXorString(""));
            CameraFragment2.getView(state.owner).responsePlayWithLink(state.key, this.callback);
        }
    }

    public PlayWithLinkTask(AsyncResultAdapter asyncResultAdapter, VideoItemInfo videoItemInfo) {
        this.state = asyncResultAdapter;
        this.callback = videoItemInfo;
    }
}
