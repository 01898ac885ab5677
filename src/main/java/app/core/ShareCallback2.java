/*
 * Handles the response to a share request for a RequestPresenter. HTTP 200 with a parsed header
 * result code of 0 reports success. A nonzero code, any other status, a parse error or onFailure
 * reports failure. A network failure asks the live view to retry with the stored ids, name,
 * timestamp and tags. Server errors and unauthorized responses do nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class ShareCallback2 extends BaseCallback{
	public final RequestPresenter presenter;
	public final List ids;
	public final List tags;
	public final long timestamp;
	public final String name;

	public ShareCallback2(RequestPresenter presenter, List ids, String name, long timestamp, List tags) {
		this.presenter = presenter;
		this.ids = ids;
		this.name = name;
		this.timestamp = timestamp;
		this.tags = tags;
	}

	@Override
	public void onNetworkConnectFailed() {
		if (RequestPresenter.isViewAlive(presenter) && (RequestPresenter.getView(presenter) != null)) {
			// The retry reuses the exact share arguments kept in the fields.
			RequestPresenter.getView(presenter).retryRequestShare(ids, name, timestamp, tags);
		}
	}

	@Override
	public void onServerError(ResponseModel responseModel) {

	}

	@Override
	public void onSuccess(ResponseModel responseModel) {
		// A null response model reports neither success nor failure.
		if (responseModel != null) {
			if (responseModel.getResultCode() == HttpURLConnection.HTTP_OK) {
				ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
				try {
					BaseModel baseResponseModel = mapper.readValue(responseModel.getResultBody(), BaseModel.class);
					// If the parsed header is null, neither notification is sent, so the presenter
					// hears nothing.
					if (baseResponseModel.getHeader() != null) {
						if (baseResponseModel.getHeader().getResultCode() == 0) {
                            RequestPresenter.notifySuccess(presenter);
						} else {
                            RequestPresenter.notifyFailure(presenter);
						}
					}
				} catch (IOException e) {
					// A body that cannot be parsed is logged and counted as failure.
					AppLog.errorWithThrowable("", e);
                    RequestPresenter.notifyFailure(presenter);
				}
			} else {
                RequestPresenter.notifyFailure(presenter);
			}
		}

	}

	@Override
	public void  onUnAuthorization() {

	}

	@Override
	public void onFailure(Exception e) {
		RequestPresenter.notifyFailure(presenter);
	}


}
