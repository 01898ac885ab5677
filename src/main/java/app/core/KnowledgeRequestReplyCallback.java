package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.KnowledgeRequestResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.codehaus.jackson.map.ObjectMapper;

public class KnowledgeRequestReplyCallback extends BaseCallback{
    public final SearchPresenter presenter;
    public final int viewPosition;
    public final long requestIdx;
    /**
     * requestTime is read only by the retry call, not on success.
     */
    public final long requestTime;

    public KnowledgeRequestReplyCallback(SearchPresenter presenter, int viewPosition, long requestIdx, long requestTime) {
        this.presenter = presenter;
        this.viewPosition = viewPosition;
        this.requestIdx = requestIdx;
        this.requestTime = requestTime;
    }

    @Override
    public void onSuccess(ResponseModel result) {
        if (result != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            // The HTTP status is checked before parsing, and any status other than 200 causes no
            // view call here.
            int code = result.getResultCode();
            if (code == 200) {
                try {
                    KnowledgeRequestResponseModel knowledgeRequestResponseModel = objectMapper.readValue(result.getResultBody(), KnowledgeRequestResponseModel.class);
                    // Each step from the model down to its list is null-checked, so a missing
                    // header, data or list skips the update instead of throwing.
                    if (knowledgeRequestResponseModel != null
                            && knowledgeRequestResponseModel.getHeader() != null && knowledgeRequestResponseModel.getHeader().getResultCode() == 0
                            && SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null && knowledgeRequestResponseModel.getData() != null && knowledgeRequestResponseModel.getData().getList() != null)
                        SearchPresenter.getView(presenter).addKnowledgeRequestReplyList(viewPosition, new KnowledgeRequestItemMapper().getKnowledgeRequestReplyItemList(requestIdx, knowledgeRequestResponseModel));
                } catch (IOException e) {
                    // A parse failure is only printed.
                    e.printStackTrace();
                }
            } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            }
        }
    }

    @Override
    public void onServerError(ResponseModel result) {

    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onNetworkConnectFailed() {
        if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null)
            SearchPresenter.getView(presenter).retryRequestGetKnowledgeRequestReplyList(requestIdx, viewPosition, requestTime);
    }

    @Override
    public void onUnAuthorization() {
        if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null)
            SearchPresenter.getView(presenter).authFail();
    }
}
