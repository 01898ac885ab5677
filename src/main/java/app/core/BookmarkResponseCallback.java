/*
 * Receives the result of a request made for a SearchPresenter and passes each outcome to the
 * presenter's view, but only while that view is alive and non-null. A success needs an HTTP result
 * code of 200 and a parsed body whose header result code is 0; only then is the row at index
 * refreshed. When the network connection fails, the view is asked to retry with the same itemId
 * and index. Both values are therefore kept for the callback's whole life.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMakeResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class BookmarkResponseCallback extends BaseCallback {

    public final SearchPresenter presenter;
    /**
     * Position of the affected row in the view's list. It is handed back both on success and on
     * retry.
     */
    public final int index;
    public final long itemId;


    @Override
    public void onUnAuthorization() {
        if(SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            SearchPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onSuccess(ResponseModel response) {
        if(response != null){
            int resultCode = response.getResultCode();
            if(resultCode == 200){
                // A new mapper is made for each response. A parse failure lands in the IOException
                // branch below and is only logged, so the view gets no update.
                ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                try {
                    BookMakeResponseModel baseModel = mapper.readValue(response.getResultBody(), BookMakeResponseModel.class);
                    // A header result code of 0 marks success; any other code falls through and
                    // nothing is shown.
                    if(baseModel.getHeader().getResultCode() == 0){
                        AppLog.errorTagged(RecentItemMapper.xorDecode(""), Global.decodeString(""));
                        if(SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
                            SearchPresenter.getView(presenter).renderKowledgeRequestStatusEdit(index);
                        }
                    }
                } catch (IOException e) {
                    AppLog.errorWithThrowable("", e);
                }
            }
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if(SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            SearchPresenter.getView(presenter).serverError(response);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if(SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            SearchPresenter.getView(presenter).retryRequestPostKnowledgeRequestStatusEdit(itemId, index);
        }
    }

    public BookmarkResponseCallback(SearchPresenter presenter, int index, long itemId) {
        this.presenter = presenter;
        this.index = index;
        this.itemId = itemId;
    }
}
