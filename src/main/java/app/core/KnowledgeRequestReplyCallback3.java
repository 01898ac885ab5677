/*
 * Network callback for loading the replies to one knowledge request. On a 200 status the body is
 * parsed, and when the header result code is 0 and the view is alive, a mapper turns the list into
 * reply items that the view inserts at the stored position. When the connection fails, the view is
 * asked to retry with the same request id, position and timestamp, and an unauthorized result
 * reports an auth failure.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.KnowledgeRequestResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class KnowledgeRequestReplyCallback3 extends BaseCallback {

    public final ReplyListPresenter presenter;
    /**
     * List position where the reply items are inserted; it is also passed back on retry.
     */
    public final int position;
    public final long requestId;
    /**
     * Used here only for the retry request.
     */
    public final long timestamp;

    public KnowledgeRequestReplyCallback3(final ReplyListPresenter presenter, final int position, final long requestId
            , final long timestamp) {
        super();
        this.presenter = presenter;
        this.position = position;
        this.requestId = requestId;
        this.timestamp = timestamp;
    }

    @Override
    public void onSuccess(final ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            // Only status 200 is processed; 401 reaches an empty branch, and every other code is
            // ignored.
            if (responseModel.getResultCode() == 200) {
                try {
                    KnowledgeRequestResponseModel responseBody = objectMapper.readValue(responseModel.getResultBody(),
                            KnowledgeRequestResponseModel.class);
                    // Each level is checked for null, and a missing body or header, a nonzero
                    // code, a dead view or a missing list ends the call without notifying the
                    // view.
                    if (responseBody != null && responseBody.getHeader() != null) {
                        if (responseBody.getHeader().getResultCode() == 0) {
                            if (ReplyListPresenter.isAlive(presenter) && ReplyListPresenter.getView(presenter) != null) {
                                if (responseBody.getData() != null && responseBody.getData().getList() != null) {
                                    // A new mapper builds the reply items from the parsed body
                                    // together with this request id.
                                    KnowledgeRequestItemMapper mapper = new KnowledgeRequestItemMapper();
                                    ReplyListPresenter.getView(presenter).addKnowledgeRequestReplyList(position,
                                            mapper.getKnowledgeRequestReplyItemList(requestId, responseBody));
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // Parse errors are only printed, and the view gets no failure notice.
                    e.printStackTrace();
                }
            } else if (responseModel.getResultCode() == 401) {
            }
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {

    }

    @Override
    public void onNetworkConnectFailed() {
        if (ReplyListPresenter.isAlive(presenter) && ReplyListPresenter.getView(presenter) != null) {
            // The retry passes the arguments in the order requestId, position, timestamp, which
            // differs from the constructor's order.
            ReplyListPresenter.getView(presenter).retryRequestGetKnowledgeRequestReplyList(requestId, position, timestamp);
        }
    }

    @Override
    public void onUnAuthorization() {
        // Unauthorized results call authFail on the view only while it is alive.
        if (ReplyListPresenter.isAlive(presenter) && ReplyListPresenter.getView(presenter) != null) {
            ReplyListPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onFailure(final Exception e) {

    }
}
