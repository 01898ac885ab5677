/*
 * Callback that reduces a share request's response to success or failure on the request presenter.
 * Success needs HTTP 200 and a parsed header whose result code is 0; a non-200 status, a nonzero
 * code, an IOException while parsing, or onFailure each report failure. Server errors and auth
 * failures report neither outcome.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.codehaus.jackson.map.ObjectMapper;

public class ShareResultCallback extends BaseCallback {
    public final RequestPresenter owner;

    public ShareResultCallback(RequestPresenter owner){
        this.owner = owner;
    }

    @Override
    public void onServerError(ResponseModel resultModel) {

    }

    @Override
    public void onNetworkConnectFailed() {
        if(RequestPresenter.isViewAlive(owner) && RequestPresenter.getView(owner) != null){
        }
    }

    @Override
    public void onUnAuthorization() {

    }

    @Override
    public void onSuccess(ResponseModel resultModel) {
        // A null response reports neither outcome.
        if(resultModel != null){
            if(resultModel.getResultCode() == HttpURLConnection.HTTP_OK){
                ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                try {
                    BaseModel baseModel = mapper.readValue(resultModel.getResultBody(), BaseModel.class);
                    // When the body parses but has no header, neither success nor failure is
                    // reported.
                    if(baseModel.getHeader() != null){
                        if(baseModel.getHeader().getResultCode() ==0 ){
                            //success
                            RequestPresenter.notifySuccess(owner);
                        } else{
                            //error
                            RequestPresenter.notifyFailure(owner);
                        }
                    }
                } catch (IOException e) {
                    AppLog.errorWithThrowable("", e);
                    RequestPresenter.notifyFailure(owner);

                }
            } else{
                RequestPresenter.notifyFailure(owner);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        RequestPresenter.notifyFailure(owner);
    }

}
