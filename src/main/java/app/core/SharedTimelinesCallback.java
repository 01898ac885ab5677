/*
 * Callback for a page of shared timelines requested by a ToMePlaylistPresenter with a keyword,
 * page and size. On success the body is parsed with Jackson. When the header code is 0 or 200 and
 * the view is alive, the presenter's mapper turns the model into list items, which are rendered
 * with the total timeline count, and each entry's shared index is then logged at debug level.
 * Network loss asks for a retry with the same keyword, page and size. Authorization and server
 * errors go to the view, and general failures are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.ToSharedTimelinesResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SharedTimelinesCallback extends BaseCallback {
    public final ToMePlaylistPresenter owner;
    public final String keyword;
    public final int page;
    public final int size;

    public SharedTimelinesCallback(ToMePlaylistPresenter toMePlaylistPresenter, String str, int i, int i2) {
        this.owner = toMePlaylistPresenter;
        this.keyword = str;
        this.page = i;
        this.size = i2;
    }

    @Override
    public void onSuccess(ResponseModel resp) {
        if (resp != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                ToSharedTimelinesResponseModel model = (ToSharedTimelinesResponseModel) mapper.readValue(resp.getResultBody(), ToSharedTimelinesResponseModel.class);
                // Both 0 and 200 count as success here, unlike the category-count callback, which
                // accepts only 0. The view must also be alive and non-null.
                if ((model.getHeader().getResultCode() == 0 || model.getHeader().getResultCode() == 200) && ToMePlaylistPresenter.isViewAlive(this.owner) && ToMePlaylistPresenter.getView(this.owner) != null) {
                    ToMePlaylistPresenter.getView(this.owner).renderToMeItemList(ToMePlaylistPresenter.getMapper(this.owner).getToMeItemList(model), model.getData().getTimelinesCount());
                    int i = 0;
                    // The log loop runs only after rendering, so an exception inside it cannot
                    // stop the list from showing.
                    while (i < model.getData().getTimelines().size()) {
                        AppLog.debug(new StringBuilder().insert(0, XorStringDecoder2.decode("")).append(((ToSharedTimelinesResponseModel.Timeline) model.getData().getTimelines().get(i)).getToSharedInfo().getSharedIdx()).toString());
                        i++;
                    }
                }
            } catch (IOException e) {
                // Only an IOException from parsing is caught; it is printed and the view is not
                // told.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onUnAuthorization() {
        if (ToMePlaylistPresenter.isViewAlive(this.owner) && ToMePlaylistPresenter.getView(this.owner) != null) {
            ToMePlaylistPresenter.getView(this.owner).authFail();
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ToMePlaylistPresenter.isViewAlive(this.owner) && ToMePlaylistPresenter.getView(this.owner) != null) {
            ToMePlaylistPresenter.getView(this.owner).retryRequestToSharedTimelines(this.keyword, this.page, this.size);
        }
    }

    @Override
    public void onServerError(ResponseModel resp) {
        if (ToMePlaylistPresenter.isViewAlive(this.owner) && ToMePlaylistPresenter.getView(this.owner) != null) {
            ToMePlaylistPresenter.getView(this.owner).serverError(resp);
        }
    }
}
