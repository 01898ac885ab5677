/*
 * Presenter for a thumbnail screen. It holds the video and timeline models taken from a
 * DataSetActivity, saves a chosen bitmap to disk, and listens on the app's Otto event bus for
 * upload results. It registers on the bus when built and stays registered until close or
 * unregisterBus. Each view update is guarded by viewAlive and a non-null view. setTitle needs
 * openDataSet to have supplied videoInfo, and onUploadEvent stores a thumbnail only once
 * timelineInfo is set.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;
import com.squareup.otto.Subscribe;

import org.json.JSONObject;

public class VideoThumbnailPresenter implements DataSetContract {
    private MainThreadBus eventBus = ViewUtils2.getEventBus();
    private String thumbnailUrl = null;
    public TimelineInfoResponseModel timelineInfo = null;
    private Context context;
    public VideoInfoResponseModel videoInfo = null;
    private boolean viewAlive = true;
    private final ThumbnailView view;

    public void setViewAlive(boolean z) {
        this.viewAlive = z;
    }

    public VideoThumbnailPresenter(Context context, ThumbnailView view) {
        this.context = context;
        this.view = view;
        view.setmPresenter(this);
        refresh();
    }

    public static ThumbnailView getView(VideoThumbnailPresenter presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(VideoThumbnailPresenter presenter) {
        return presenter.viewAlive;
    }

    public void unregisterBus() {
        try {
            this.eventBus.unregister(this);
        } catch (Exception e) {
        }
    }

    public void close() {
        unregisterBus();
    }

    /**
     * Unregistering first means a repeated call starts from an unregistered state. Any exception
     * the bus throws in either step is ignored.
     */
    public void refresh() {
        unregisterBus();
        try {
            this.eventBus.register(this);
        } catch (Exception e) {
        }
    }

    public void openDataSet(DataSetActivity dataSetActivity) {
        this.videoInfo = dataSetActivity.getVideoInfo();
        this.timelineInfo = dataSetActivity.getTimelineInfo();
    }

    public void setThumbnail2(Bitmap bitmap) {
        try {
            // A null path ends silently, and a non-null one goes to DelayedCallRunnable on the UI
            // thread. Any exception shows an error while the view is alive.
            String saveBitmap = DownloadDirectory.saveImage(bitmap);
            if (saveBitmap != null) {
                ViewUtils2.runOnUiThread(new DelayedCallRunnable(this, saveBitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.viewAlive && this.view != null) {
                this.view.showError();
            }
        }
    }

    /**
     * Returns the string last passed to showMessage, or null until then.
     */
    public String getTitle() {
        return this.thumbnailUrl;
    }

    public void setTitle(String str) {
        // The video's idx is narrowed to int and sent with the constant 1 and a one-element array
        // holding str. A null videoInfo makes this throw.
        ApiRequests.requestTitleUpdate(AuthTokens.getDecryptedI(), (int) this.videoInfo.getData().getIdx(), 1, new String[]{str}, new ImageUploadResponseCallback(this, str));
    }

    public void showMessage(String str) {
        this.thumbnailUrl = str;
    }

    @Subscribe
    public void onUploadEvent(JsonModel jsonModel) {
        if (jsonModel != null) {
            try {
                JSONObject data = jsonModel.getData();
                if (data != null && data.toString().length() != 0) {
                    String string = data.getString(BySharedUserItem.decodeXorString(""));
                    if (string != null && string.length() != 0 && this.timelineInfo != null && this.timelineInfo.getData() != null) {
                        this.timelineInfo.getData().setThumbnail(string);
                        if (this.viewAlive && this.view != null) {
                            this.view.responseUploadImage(true);
                        }
                    } else if (this.viewAlive && this.view != null) {
                        this.view.responseUploadImage(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (this.viewAlive && this.view != null) {
                    this.view.responseUploadImage(false);
                }
            }
        } else if (this.viewAlive && this.view != null) {
            this.view.responseUploadImage(false);
        }
    }

    public VideoInfoResponseModel getVideoInfo() {
        return this.videoInfo;
    }

    public TimelineInfoResponseModel getTimelineInfo() {
        return this.timelineInfo;
    }
}
