/*
 * Handles the server status request for an InfoPresenter. A connection failure asks the view to
 * retry with the saved request tag, and server or auth errors go to the view. A 200 response is
 * parsed with Jackson into a status model. Its status and header code go to the view, its server
 * type is stored in the presenter, and its staging flag is saved through AuthTokens. Each view
 * call first checks that the view is alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.ServerStatusResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * [서버 상태 콜백]
 */
public class ServerStatusCallback2 extends BaseCallback {

    public final InfoPresenter presenter;
    /**
     * Passed back on retry so the view knows which status request to repeat.
     */
    public final String requestTag;

    public ServerStatusCallback2(InfoPresenter deviceInfoPresenter, String requestTag) {
        this.presenter = deviceInfoPresenter;
        this.requestTag = requestTag;
    }

    @Override
    public void onNetworkConnectFailed() {

        if (InfoPresenter.isViewAlive(presenter) == false) {
            return;
        }

        if (InfoPresenter.getView(presenter) == null) {
            return;
        }

        // Only the tag is passed; the view reissues the request itself.
        InfoPresenter.getView(presenter).retryRequestStateServer(requestTag);
    }

    @Override
    public void onServerError(ResponseModel models) {

        if (InfoPresenter.isViewAlive(presenter) == false) {
            return;
        }

        if (InfoPresenter.getView(presenter) == null) {
            return;
        }

        InfoPresenter.getView(presenter).serverError(models);
    }

    @Override
    public void onFailure(Exception ex) {

        // onFailure runs the same checks but then makes no view call, so the exception is dropped.
        if (InfoPresenter.isViewAlive(presenter) == false) {
            return;
        }

        if (InfoPresenter.getView(presenter) == null) {
            return;
        }
    }

    @Override
    public void onUnAuthorization() {

        if (InfoPresenter.isViewAlive(presenter) == false) {
            return;
        }

        if (InfoPresenter.getView(presenter) == null) {
            return;
        }

        InfoPresenter.getView(presenter).authFail();
    }

    @Override
    public void onSuccess(ResponseModel obj) {

        // Only a non-null response with result code 200 is parsed; any other success response is
        // ignored.
        if (obj != null && obj.getResultCode() == 200) {

            ServerStatusResponseModel stateServerResponseModel = null;

            // 결과 json 처리를 위한 오브젝트 매퍼
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

            try {

                // 서버 상태 정보 결과 가져옴
                stateServerResponseModel = mapper.readValue(obj.getResultBody(), ServerStatusResponseModel.class);

                // The normal case is a parsed model with data. Without data, the header code is
                // still sent to the view, with a null status.
                if (stateServerResponseModel != null && stateServerResponseModel.getData() != null) {

                    // These checks run after parsing, so a view that closed while the request was
                    // in flight is skipped.
                    if (InfoPresenter.isViewAlive(presenter) == false) {
                        return;
                    }

                    if (InfoPresenter.getView(presenter) == null) {
                        return;
                    }

                    // 서버 상태 정보 화면에 처리
                    InfoPresenter.getView(presenter).responseStateServer(stateServerResponseModel.getData().getStatus(), stateServerResponseModel.getHeader().getResultCode());

                    // 서버 타입 저장
                    InfoPresenter.setLastValue(presenter, stateServerResponseModel.getData().getServerType());

                    //cp상용, 스테이징 여부
                    AuthTokens.saveString(QuizVoteGroupBuilder.decodeString(""), stateServerResponseModel.getData().getCpStagingFlag());
                }
                else {
                    // If parsing gave no model or a model without a header, nothing reaches the
                    // view.
                    if (stateServerResponseModel != null && stateServerResponseModel.getHeader() != null) {

                        if (InfoPresenter.isViewAlive(presenter) == false) {
                            return;
                        }

                        if (InfoPresenter.getView(presenter) == null) {
                            return;
                        }

                        InfoPresenter.getView(presenter).responseStateServer(null, stateServerResponseModel.getHeader().getResultCode());
                    }
                }
            }
            catch (IOException e) {
                // A parse error is only printed; the view receives no response in that case.
                e.printStackTrace();
            }
        }
    }
}
