/*
 * Handles a video info request for a DataSetPresenter. A network failure asks the view to retry
 * with the stored retry count, and server, parse and auth errors go to matching view calls. On
 * success the body is parsed into presenter.videoInfo; when it has data, the view renders the
 * video from its play time and file URL. View calls are guarded by the presenter's alive flag and
 * a non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * [영상정보 조회결과 콜백]
 */
public class VideoInfoCallback2 extends BaseCallback {

    public final DataSetPresenter presenter;
    /**
     * Passed back unchanged to retryRequestVideoInfo; this class never changes it.
     */
    public final int retryCount;

    public VideoInfoCallback2(DataSetPresenter presenter, int retryCount) {
        this.presenter = presenter;
        this.retryCount = retryCount;
    }

    @Override
    public void onNetworkConnectFailed() {

        if(DataSetPresenter.isViewAlive(presenter) == false){
            return;
        }

        if(DataSetPresenter.getPresenterView(presenter) == null){
            return;
        }

        DataSetPresenter.getPresenterView(presenter).retryRequestVideoInfo(retryCount);
    }

    @Override
    public void onServerError(ResponseModel models) {
        if(DataSetPresenter.isViewAlive(presenter) == false){
            return;
        }

        if(DataSetPresenter.getPresenterView(presenter) == null){
            return;
        }

        DataSetPresenter.getPresenterView(presenter).serverError(models);
    }

    @Override
    public void onFailure(Exception ex) {

        if(DataSetPresenter.isViewAlive(presenter) == false){
            return;
        }

        if(DataSetPresenter.getPresenterView(presenter) == null){
            return;
        }

        DataSetPresenter.getPresenterView(presenter).responseVideoInfoError();
    }

    @Override
    public void onUnAuthorization() {
        if(DataSetPresenter.isViewAlive(presenter) == false){
            return;
        }

        if(DataSetPresenter.getPresenterView(presenter) == null){
            return;
        }

        DataSetPresenter.getPresenterView(presenter).authFail();
    }

    @Override
    public void onSuccess(ResponseModel obj) {

        // Unlike ServerStatusCallback2, the result code is not checked, so any non-null response
        // is parsed.
        if (obj != null) {

            // 결과 json 처리를 위한 오브젝트 매퍼
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

            // The parsed model is stored on the presenter before any view check, so it is replaced
            // even when the view has closed.
            try {

                // 영상 정보 결과 가져옴
                presenter.videoInfo = mapper.readValue(obj.getResultBody(), VideoInfoResponseModel.class);

                // The if branch covers a model with data, or a dead or missing view, which the
                // inner checks then skip. The else branch therefore runs when parsing gave no
                // model, or when the model has no data while the view is alive and present.
                if (presenter.videoInfo != null && (presenter.videoInfo.getData() != null || DataSetPresenter.isViewAlive(presenter) == false || DataSetPresenter.getPresenterView(presenter) == null)) {

                    if(DataSetPresenter.isViewAlive(presenter) == false){
                        return;
                    }

                    if(DataSetPresenter.getPresenterView(presenter) == null){
                        return;
                    }

                    DataSetPresenter.getPresenterView(presenter).renderVideo(presenter.videoInfo.getData().getPlayTime(), presenter.videoInfo.getData().getFileUrl());
                }
                else {
                    DataSetPresenter.getPresenterView(presenter).responseVideoInfoError();
                }

            }
            catch (Exception ex) {

                // Any exception raised in the try, including one from a view call, ends here. The
                // view is told only if it is still alive and present.
                if(DataSetPresenter.isViewAlive(presenter) == true && DataSetPresenter.getPresenterView(presenter) != null){
                    DataSetPresenter.getPresenterView(presenter).responseVideoInfoError();
                }

                ex.printStackTrace();
            }
        }
    }
}
