/*
 * Handles the reply to a knowledge request edit made through SearchPresenter. On HTTP 200 it
 * parses the body into a BookMakeResponseModel. When the header result code is 0, it asks the view
 * to render the edited text and visibility at the given position. Server, connectivity and
 * authorization failures are forwarded to the view, each only when the presenter reports its view
 * alive and the view is not null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMakeResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class KnowledgeRequestEditCallback extends BaseCallback {

    public final int position;
    public final boolean isPublic;
    public final long requestId;
    public final String editedText;
    public final SearchPresenter presenter;

    public KnowledgeRequestEditCallback(SearchPresenter presenter, int position, String editedText, boolean isPublic, long requestId) {
        this.presenter = presenter;
        this.position = position;
        this.editedText = editedText;
        this.isPublic = isPublic;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // Any status other than 200 is ignored here; only a 200 with header result code 0 changes
        // the list.
        if (responseModel != null && responseModel.getResultCode() == 200) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BookMakeResponseModel response = mapper.readValue(responseModel.getResultBody(), BookMakeResponseModel.class);
                int result = response.getHeader().getResultCode();
                if (result == 0) {
                    AppLog.errorTagged(ResolutionItem.decodeString(""), XorTextDecoder.decode(""));
                    if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
                        SearchPresenter.getView(presenter).renderEditItem(position, editedText, isPublic);
                    }
                }
            } catch (IOException e) {
                // A body that cannot be parsed is logged, and the view is left as it was.
                AppLog.errorWithThrowable("", e);
            }
        }

    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            SearchPresenter.getView(presenter).serverError(responseModel);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            // Hands back the same id, text, position and visibility so the view can repeat the
            // identical edit.
            SearchPresenter.getView(presenter).retryRequestPostKnowledgeRequestEdit(requestId, editedText, position, isPublic);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            SearchPresenter.getView(presenter).authFail();
        }
    }
}
