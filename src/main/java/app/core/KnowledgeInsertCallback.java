/*
 * Processes the server reply to a knowledge request insert for ReplyListPresenter. Success needs
 * an HTTP result code of 200 and a Jackson-parsed BookMakeResponseModel whose header result code
 * is 0; the callback then logs and calls onEditDone on the view. A dropped connection asks the
 * view to retry with the stored knowledgeKey, auth and server errors go to the view, and onFailure
 * does nothing. Every view call is guarded by ReplyListPresenter.isAlive and a non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMakeResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

@SuppressWarnings("FieldCanBeLocal")
public class KnowledgeInsertCallback extends BaseCallback {
    public final ReplyListPresenter owner;
    /**
     * Key of the inserted item, kept only for the retry call after a network failure.
     */
    public final String knowledgeKey;

    public KnowledgeInsertCallback(ReplyListPresenter presenter, String knowledgeKey) {
        this.owner = presenter;
        this.knowledgeKey = knowledgeKey;
    }


    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null model or any HTTP code other than 200 ends here with no view call, whereas the
        // curation callback parses any non-null reply.
        if (responseModel != null && responseModel.getResultCode() == 200) {
            String resultBody = responseModel.getResultBody();
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BookMakeResponseModel baseModel = mapper.readValue(resultBody, BookMakeResponseModel.class);
                boolean result = (baseModel.getHeader().getResultCode() == 0);
                if (result) {
                    AppLog.errorTagged(ByMeItemMapper.decodeXorString(""), VideoMerger.xorDecode(""));
                    if (ReplyListPresenter.isAlive(owner)) {
                        if (ReplyListPresenter.getView(owner) != null)
                            ReplyListPresenter.getView(owner).onEditDone();
                    }
                }
            } catch (IOException e) {
                // A parse failure is logged and the view is not told.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    /**
     * Failures are ignored here: nothing is logged and the view is not notified.
     */
    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onUnAuthorization() {
        if (ReplyListPresenter.isAlive(owner)) {
            if (ReplyListPresenter.getView(owner) != null)
                ReplyListPresenter.getView(owner).authFail();
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ReplyListPresenter.isAlive(owner)) {
            if (ReplyListPresenter.getView(owner) != null)
                ReplyListPresenter.getView(owner).retryRequestPostKnowledgeRequestInsert(this.knowledgeKey);
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ReplyListPresenter.isAlive(owner)) {
            if (ReplyListPresenter.getView(owner) != null)
                ReplyListPresenter.getView(owner).serverError(responseModel);
        }
    }
}
