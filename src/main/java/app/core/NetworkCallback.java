package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

/**
 * Server Response Listener
 */
public interface NetworkCallback {

    /**
     * FAIL Response Network Connect
     */
    void onNetworkConnectFailed();

    /**
     * FAIL Response Server
     */
    void onServerError(ResponseModel response);

    /**
     * SUCCESS Response Server
     */
    void onSuccess(ResponseModel response);

    /**
     * FAIL Response Network Unauthorization
     */
    void onUnAuthorization();

    /**
     * FAIL Request Network
     */
    void onFailure(Exception e);
}
