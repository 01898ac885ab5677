/*
 * Receives the video category response and forwards each outcome to the category presenter's view.
 * A network failure asks the view to retry, and an unauthorized result calls authFail. A server
 * error passes the response on. A general failure hides progress and shows the exception text.
 * Every view call first checks that the view is alive and present, so a closed screen receives
 * nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinUserItem;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoCategoryCallback2 extends BaseCallback {

    public final VideoCategoryPresenter presenter;


    public VideoCategoryCallback2(final VideoCategoryPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNetworkConnectFailed() {
        if (!VideoCategoryPresenter.isViewAlive(presenter) || VideoCategoryPresenter.getView(presenter) == null) {
            return;
        }
        VideoCategoryPresenter.getView(presenter).retryRequestVideoCategory();
    }

    @Override
    public void onUnAuthorization() {
        if (!VideoCategoryPresenter.isViewAlive(presenter) || VideoCategoryPresenter.getView(presenter) == null) {
            return;
        }
        VideoCategoryPresenter.getView(presenter).authFail();
    }

    @Override
    public void onServerError(final ResponseModel response) {
        if (!VideoCategoryPresenter.isViewAlive(presenter) || VideoCategoryPresenter.getView(presenter) == null) {
            return;
        }
        VideoCategoryPresenter.getView(presenter).serverError(response);
    }

    @Override
    public void onFailure(final Exception e) {
        if (!VideoCategoryPresenter.isViewAlive(presenter) || VideoCategoryPresenter.getView(presenter) == null) {
            return;
        }
        VideoCategoryPresenter.getView(presenter).hideProgress();
        VideoCategoryPresenter.getView(presenter).showError(e.toString());
    }

    @Override
    public void onSuccess(final ResponseModel response) {
        // Progress is hidden before the null check, so a null response still clears the progress
        // indicator when the view is alive.
        if (VideoCategoryPresenter.isViewAlive(presenter) && VideoCategoryPresenter.getView(presenter) != null) {
            VideoCategoryPresenter.getView(presenter).hideProgress();
            if (response == null) {
                VideoCategoryPresenter.getView(presenter).showError(PinUserItem.decodeString(""));
                return;
            }
        }

        // If the view is gone and the response is null, the guard above is skipped. The
        // NullPointerException from getResultBody then lands in the catch block, which returns at
        // its own view check.
        try {
            final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            final VideoCategoryResponseModel categoryDataResponseModel = mapper.readValue(response.getResultBody(), VideoCategoryResponseModel.class);
            // The parsed model is stored on the presenter before the view check, so it is kept
            // even when no view can show it. The view is then handed the stored value.
            VideoCategoryPresenter.setCategoryResponse(presenter, categoryDataResponseModel);

            if (!VideoCategoryPresenter.isViewAlive(presenter) || VideoCategoryPresenter.getView(presenter) == null) {
                return;
            }
            VideoCategoryPresenter.getView(presenter).responseVideoCategory(VideoCategoryPresenter.getCategoryResponse(presenter));
        } catch (Exception e) {
            e.printStackTrace();
            if (!VideoCategoryPresenter.isViewAlive(presenter) || VideoCategoryPresenter.getView(presenter) == null) {
                return;
            }
            VideoCategoryPresenter.getView(presenter).showError(StringXorDecoder2.decode(""));
        }
    }
}
