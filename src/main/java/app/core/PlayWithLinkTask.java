package app.core;

import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.AssignedItemMapper;

public class PlayWithLinkTask implements Runnable {
    public final AsyncResultAdapter state;
    public final VideoItemInfo callback;

    @Override
    public void run() {
        if (PlaylistItemPresenter.isViewAlive(state.owner) && PlaylistItemPresenter.getView(state.owner) != null) {
            state.owner.setState(AssignedItemMapper.decodeXorString(""));
            PlaylistItemPresenter.getView(state.owner).responsePlayWithLink(state.link, this.callback);
        }
    }

    public PlayWithLinkTask(AsyncResultAdapter asyncResultAdapter, VideoItemInfo videoItemInfo) {
        this.state = asyncResultAdapter;
        this.callback = videoItemInfo;
    }
}
