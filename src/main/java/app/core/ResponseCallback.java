/*
 * Adapts OkHttp's asynchronous Callback to a BaseCallback. Transport failures go straight to
 * ApiRequests.handleRequestException, and responses are wrapped in a ResponseModel and passed to
 * handleResponse.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseCallback implements Callback {
    public final BaseCallback callback;

    public ResponseCallback(BaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ApiRequests.handleRequestException(callback, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Errors while wrapping or handling the response are caught and reported as request
        // exceptions rather than thrown back to OkHttp.
        try {
            ResponseModel responseModel = new ResponseModel(response);
            ApiRequests.handleResponse(callback, responseModel);
        } catch (Exception e) {
            ApiRequests.handleRequestException(callback, e);
        }
    }
}
