/*
 * Handles the server response to a file upload for a timeline presenter. Each failure path first
 * checks that the presenter's view is alive and non-null. A lost connection asks the view to retry
 * the same file path, a general failure hides progress, and server or authorization errors are
 * reported. On success the upload result is parsed, and the local path plus the first returned
 * server path reach the presenter as a file card event.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentsResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.mapper.ProfileItemMapper;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

public class FileUploadCallback extends BaseCallback {

    public final TimelinePresenter presenter;
    public final String filePath;

    public FileUploadCallback(TimelinePresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void onNetworkConnectFailed() {

        if (TimelinePresenter.isViewAlive(presenter) && TimelinePresenter.getView(presenter) != null) {

            TimelinePresenter.getView(presenter).retryRequestFileUpload(filePath);
        }
    }

    @Override
    public void onFailure(Exception exception) {

        if (TimelinePresenter.isViewAlive(presenter) && TimelinePresenter.getView(presenter) != null) {

            TimelinePresenter.getView(presenter).hideProgress();
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // Progress is hidden before parsing, so it goes away even when the body cannot be parsed.
        if (TimelinePresenter.isViewAlive(presenter) && TimelinePresenter.getView(presenter) != null) {
            TimelinePresenter.getView(presenter).hideProgress();
        }

        if (response != null) {

            // Jackson parses the body. A parse error, a missing data object or an empty paths
            // array is caught below and only logged, so no card is added.
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();

            try {

                VideoAttachmentsResponseModel model = objectMapper.readValue(response.getResultBody(), VideoAttachmentsResponseModel.class);


                // Pairs the local file path with the first uploaded path under two decoded keys.
                // Only index 0 of the returned paths is used.
                JSONObject data = new JSONObject();
                data.put(ProfileItemMapper.decode(""), filePath);
                data.put(ViewUtils.xorString(""), model.getData().getPaths()[0]);

                // Goes to the presenter directly rather than through the view check, so the card
                // is added even when the view is no longer alive.
                presenter.onCardAdded(
                        new EventMessage(KnowledgeRequestType.FILE, data)
                );

            } catch (Exception e) {
                AppLog.errorWithThrowable("", e);
            }

        }
    }


    @Override
    public void onServerError(ResponseModel response) {

        if (TimelinePresenter.isViewAlive(presenter) && TimelinePresenter.getView(presenter) != null) {

            TimelinePresenter.getView(presenter).serverError(response);
        }
    }

    @Override
    public void onUnAuthorization() {

        if (TimelinePresenter.isViewAlive(presenter) && TimelinePresenter.getView(presenter) != null) {

            TimelinePresenter.getView(presenter).authFail();
        }
    }
}
