/*
 * View contract for choosing a video from the camera, the local library, the server list or a
 * link. The presenter reports results through the response methods, and the retry methods repeat a
 * failed server-list or video-info request. hideProgress, authFail and serverError cover the
 * states shared by all requests.
 */
package app.core;

import android.net.Uri;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;

import java.util.List;

public interface VideoSelectView extends PresenterAware<TextResultCallback> {

    public void retryRequestServerList();

    public void moveCameraActivity();

    public void responseCameraData(List<ThumbnailItem> list);

    public void responseLocalData(List<ThumbnailItem> list);

    public void responseServerData(List<VideoInfoResponseModel.Video> list);

    public void responseLoadPlayer(Uri videoUri);

    /**
     * There are two overloads: this one takes a name and a Uri, and the other takes a name and a
     * VideoItemInfo.
     */
    public void responsePlayWithLink(String name, Uri uri);

    public void responseVideoInfo(String jsonBody);

    public void retryRequestVideoInfo(long videoIdx);

    public void responsePlayWithServer(String name, Uri uri, long videoIdx);

    public void responsePlayWithLink(String name, VideoItemInfo link);

    public void responseSelectLibraryItem(ThumbnailItem... items);

    public void hideProgress();

    public void authFail();

    public void serverError(ResponseModel responseModel);
}
