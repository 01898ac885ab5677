package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;

/**
 * Presenter for a video category screen. It holds the view, the loaded category list, a source
 * video URL and search state, and starts network work through ApiRequests and async tasks. The
 * callback objects it creates receive this presenter and reach its private state through the
 * static accessors at the end of the class. The constructor registers the presenter with the view,
 * so the view is wired before any load call.
 */
public class VideoCategoryPresenter implements PresenterContract {
    /**
     * Search state starts as a null keyword and id 0 until the setters are called.
     */
    private String searchKeyword = null;
    private long searchId = 0;

    private Context context;

    private VideoCategoryResponseModel categoryResponse = null;

    /**
     * Must be set with setUrl before loadVideoList or fetchVideos, since both read it.
     */
    private String url = null;

    private final VideoView view;
    /**
     * Starts as true; callbacks read it through isViewAlive before they touch the view.
     */
    private boolean viewAlive = true;

    public VideoCategoryPresenter(Context context, VideoView view) {
        this.context = context;
        this.view = view;

        view.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCategoryIdx(int position) {
        // Returns -1 while nothing is loaded or the data is null; otherwise position must be a
        // valid index, e.g. position 0 gives the first category's idx.
        return (categoryResponse != null && categoryResponse.getData() != null ? categoryResponse.getData().getCategories().get(position).getIdx() : -1);
    }

    public void loadCategories() {
        // show progress
        if (viewAlive == true && view != null) {
            view.showProgress();
        }
        // The request is sent whether or not the view is alive; only the progress display depends
        // on that flag.
        ApiRequests.requestAsync(AuthTokens.getAuthToken(), new VideoCategoryCallback2(this));
    }

    public void loadCategory(int categoryId) {
        ApiRequests.requestInfo(categoryId, new VideoInfoResponseCallback(this, categoryId));
    }

    public void loadVideoList(String keyword, String tags, int categoryIdx, int offset, KnowledgeType knowledgeType, boolean isPublic, RangeListener rangeListener) {

        String thumbnail;

        // Frame extraction and saving run on the calling thread before the request starts, and the
        // saved image's path is sent as the thumbnail along with url.
        Bitmap bitmap = MediaUtils.extractFrame(context, Uri.parse(url), 3000L);

        thumbnail = DownloadDirectory.saveImage(bitmap);

        ApiRequests.requestVideos(AuthTokens.getAuthToken(),
                keyword, tags,
                offset, BySharedUserItem.decodeXorString(""),
                isPublic, url, thumbnail,
                categoryIdx, rangeListener, new VideoUploadCallback(this, keyword, tags, offset, categoryIdx, knowledgeType, isPublic, rangeListener));
    }

    public void fetchVideos(String keyword, String tags, int categoryIdx, int offset, KnowledgeType knowledgeType, boolean isPublic, RangeListener rangeListener) {
        // Unlike loadVideoList, this passes url to a ResponseFetchTask2 as its execute argument
        // and bundles the request details in an ItemRequestHandler.
        ItemRequestHandler r = new ItemRequestHandler(this, keyword, tags, offset, isPublic, categoryIdx, rangeListener, knowledgeType);
        ResponseFetchTask2 t = new ResponseFetchTask2(r);
        t.execute(url);
    }

    public long getSearchId() {
        return searchId;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String keyword) {
        this.searchKeyword = keyword;
    }

    public void setSearchId(long searchId) {
        this.searchId = searchId;
    }

    public String getUrl() {
        return url;
    }

    public static Context getContext(VideoCategoryPresenter videoCategoryPresenter) {
        return videoCategoryPresenter.context;
    }

    public static VideoCategoryResponseModel getCategoryResponse(VideoCategoryPresenter videoCategoryPresenter) {
        return videoCategoryPresenter.categoryResponse;
    }

    /**
     * Returns the stored value so a caller can assign it and use it in one expression.
     */
    public static VideoCategoryResponseModel setCategoryResponse(VideoCategoryPresenter videoCategoryPresenter, VideoCategoryResponseModel videoCategoryResponseModel) {
        videoCategoryPresenter.categoryResponse = videoCategoryResponseModel;
        return videoCategoryResponseModel;
    }

    public static boolean isViewAlive(VideoCategoryPresenter videoCategoryPresenter) {
        return videoCategoryPresenter.viewAlive;
    }

    public static VideoView getView(VideoCategoryPresenter videoCategoryPresenter) {
        return videoCategoryPresenter.view;
    }

    public static String readUrl(VideoCategoryPresenter videoCategoryPresenter) {
        return videoCategoryPresenter.url;
    }
}
