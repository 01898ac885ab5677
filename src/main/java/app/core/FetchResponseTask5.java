/*
 * Runs one GET request off the main thread and delivers its outcome to a callback on the main
 * thread. The background step builds the request with a single header carrying the given value and
 * sends it through the shared HTTP client. It wraps either the response or the thrown exception in
 * a response model. The post step then picks the normal handler or the exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FetchResponseTask5 extends AsyncTask<Void, Void, ResponseModel> {
	public final String headerValue;
	public final BaseCallback callback;

	public FetchResponseTask5(final String header, final BaseCallback cb) {
		this.headerValue = header;
		this.callback = cb;
	}

	@Override
	public ResponseModel doInBackground(Void... voids) {
		try {
			Request request = new Request.Builder()
					.header(StringDecryptorB.decode(""), headerValue)
					.url(String.format(TextComposer.getFetchUrl()))
					.get()
					.build();
			OkHttpClient client = ApiRequests.getHttpClient();
			Response resp = client.newCall(request).execute();
			return new ResponseModel(resp);
		} catch (Exception e) {
			// Any exception becomes a model with the exception set, so the post step always
			// receives a model.
			ResponseModel err = new ResponseModel();
			err.setException(e);
			return err;
		}
	}

	@Override
	public void onPostExecute(ResponseModel responseModel) {
		if (responseModel.getException() == null) {
			ApiRequests.handleResponse(callback, responseModel);
		} else {
			ApiRequests.handleRequestException(callback, responseModel.getException());
		}
	}
}
