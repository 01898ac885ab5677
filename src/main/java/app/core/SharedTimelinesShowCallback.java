/*
 * Handles the response to a shared-timeline request for ToMePlaylistPresenter and keeps the
 * timeline list for retries. A parsed BaseModel with result code 0 or 200 calls the view's
 * successToSharedTimelinesHidden, code 4001 shows a fixed toast, and other codes do nothing.
 * Network failures pass the list back to the view's retry method, server and authorization errors
 * are forwarded, and generic failures are ignored.
 */
package app.core;

import android.content.res.Resources;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class SharedTimelinesShowCallback extends BaseCallback {

    public final ToMePlaylistPresenter fragment;
    public final List timelines;

    public SharedTimelinesShowCallback(ToMePlaylistPresenter fragment, List timelines) {
        this.fragment = fragment;
        this.timelines = timelines;
    }


    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel baseResponseModel = mapper.readValue(responseModel.getResultBody(), BaseModel.class);

                if (baseResponseModel.getHeader().getResultCode() == 0 || baseResponseModel.getHeader().getResultCode() == 200) {
                    // This branch tests only the alive flag, so it relies on getView returning
                    // non-null whenever the presenter reports its view as alive.
                    if(ToMePlaylistPresenter.isViewAlive(fragment)) {
                        ToMePlaylistPresenter.getView(fragment).successToSharedTimelinesHidden();
                    }
                } else if (baseResponseModel.getHeader().getResultCode() == 4001) {
                    if(ToMePlaylistPresenter.isViewAlive(fragment) && ToMePlaylistPresenter.getView(fragment) != null) {

                        Resources resources = ToMePlaylistPresenter.getContext(fragment).getResources();
                        ViewUtils2.showToast(resources.getString(R.string.play_0034));
                    }
                }

            } catch (IOException e) {
                // Parse failures are only printed; the view receives neither an error nor a retry.
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if(ToMePlaylistPresenter.isViewAlive(fragment) && ToMePlaylistPresenter.getView(fragment) != null) {
            // The retry receives the same list object given to the constructor, so the request can
            // be repeated with unchanged input.
            ToMePlaylistPresenter.getView(fragment).retryRequestSharedTimelinesHidden(timelines);
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if(ToMePlaylistPresenter.isViewAlive(fragment) && ToMePlaylistPresenter.getView(fragment) != null) {
            ToMePlaylistPresenter.getView(fragment).serverError(response);
        }
    }

    @Override
    public void onUnAuthorization() {
        if(ToMePlaylistPresenter.isViewAlive(fragment) && ToMePlaylistPresenter.getView(fragment) != null) {
            ToMePlaylistPresenter.getView(fragment).authFail();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // nothing to do
    }
}
