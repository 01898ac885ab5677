/*
 * Callback for a server video list request made from the camera fragment. On success it parses the
 * body, appends the returned videos to the list given at construction, and passes that whole list
 * to the view. Server errors, retries and auth failures are forwarded to the view, each only when
 * the view is alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.MyVideoInfoResponseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoListCallback extends BaseCallback{
    public final CameraFragment2 owner;
    /**
     * Shared with the caller and grown in place; repeated successes keep appending to it without
     * filtering duplicates.
     */
    public final List list;

    public VideoListCallback(CameraFragment2 owner, List list){
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void onServerError(ResponseModel resultModel) {
        if(CameraFragment2.isViewAlive(owner) && CameraFragment2.getView(owner) != null){
            CameraFragment2.getView(owner).serverError(resultModel);
        }
    }
    @Override
    public void onNetworkConnectFailed() {
        if(CameraFragment2.isViewAlive(owner) && CameraFragment2.getView(owner) != null) {
            CameraFragment2.getView(owner).retryRequestServerList();
        }
    }
    @Override
    public void onUnAuthorization() {
        if(CameraFragment2.isViewAlive(owner) && CameraFragment2.getView(owner) != null) {
            CameraFragment2.getView(owner).authFail();
        }
    }
    @Override
    public void onSuccess(ResponseModel resultModel) {
        if(resultModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                MyVideoInfoResponseModel model = mapper.readValue(resultModel.getResultBody(), MyVideoInfoResponseModel.class);
                // Nothing is appended or shown when the header or the data block is missing.
                if(model.getHeader() != null) {
                    if(model.getData() != null){
                        // The list is updated even when the view is no longer alive, so later
                        // deliveries still include these videos.
                        list.addAll(model.getData().getVideos());
                        if(CameraFragment2.isViewAlive(owner) && CameraFragment2.getView(owner) != null) {
                            CameraFragment2.getView(owner).responseServerData(list);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onFailure(Exception e) {

    }
}
