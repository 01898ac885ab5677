package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FetchResponseTask5 extends AsyncTask<Void, Void, ResponseModel> {
	public final String headerValue;
	public final ResponseCallback callback;

	public FetchResponseTask5(final String header, final ResponseCallback cb) {
		this.headerValue = header;
		this.callback = cb;
	}

	@Override
	public ResponseModel doInBackground(Void... voids) {
		try {
			Request request = new Request.Builder()
					.header(StringDecryptorB.decode(""), headerValue)
					.url(String.format(ApiUrls.getFetchUrl()))
					.get()
					.build();
			OkHttpClient client = HttpClientHolder.getClient();
			Response resp = client.newCall(request).execute();
			return new ResponseModel(resp);
		} catch (Exception e) {
			ResponseModel err = new ResponseModel();
			err.setException(e);
			return err;
		}
	}

	@Override
	public void onPostExecute(ResponseModel responseModel) {
		if (responseModel.getException() == null) {
			HttpClientHolder.deliverResponse(callback, responseModel);
		} else {
			HttpClientHolder.deliverFailure(callback, responseModel.getException());
		}
	}
}
