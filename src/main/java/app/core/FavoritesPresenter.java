/*
 * Sends folder and favorites requests to the server on behalf of a folder view. The constructor
 * registers this presenter with the view. Each request method gives ApiRequests a callback built
 * from this presenter and the same arguments. That callback can then reach the view through
 * presenterOf and check isViewAlive before acting.
 */
package app.core;

import android.content.Context;

import java.util.List;

public class FavoritesPresenter implements BaseModel2 {
    private Context context;
    private FolderContract presenter;
    /**
     * Starts true; setViewAlive lets the view mark itself gone so callbacks can tell.
     */
    private boolean viewAlive = true;

    public FavoritesPresenter(Context context, FolderContract presenter) {
        this.context = context;
        this.presenter = presenter;
        this.presenter.setmPresenter(this);
    }

    @Override
    public void requestInfo(String deviceToken) {
        ApiRequests.requestFolderInfo(deviceToken, new FolderGetCallback(this, deviceToken));
    }

    @Override
    public void requestSave(String deviceToken, Long parentIdx, long idx, String title, long fileIdx, long index) {
        // parentIdx is unboxed, so a null parentIdx throws NullPointerException before any request
        // is sent. The same applies to requestAddItems.
        ApiRequests.saveFolderPin(deviceToken, parentIdx.longValue(), idx, title, fileIdx, index, new SectionPinPostCallback(this, deviceToken, parentIdx, idx, title, fileIdx, index));
    }

    @Override
    public void requestDetail(String deviceToken) {
        // The detail and add-items requests also send the current auth token, while the info and
        // save requests send only the device token.
        ApiRequests.requestFolderDetail(AuthTokens.getAuthToken(), deviceToken, new FolderPostCallback(this, deviceToken));
    }

    @Override
    public void requestAddItems(String deviceToken, Long parentIdx, List<Long> idxList, String title) {
        ApiRequests.addFolderItems(AuthTokens.getAuthToken(), parentIdx.longValue(), idxList, title, new FolderPinPostCallback(this, deviceToken, parentIdx, idxList, title));
    }

    public static FolderContract presenterOf(FavoritesPresenter presenter) {
        return presenter.presenter;
    }

    public static boolean isViewAlive(FavoritesPresenter presenter) {
        return presenter.viewAlive;
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }
}
