/*
 * Fetches the detail resource for one id with an HTTP GET on a background thread, sending no auth
 * header. The result goes to a BaseCallback on the UI thread, and any exception is stored and
 * routed to ApiRequests.handleRequestException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class GetRequestTask5 extends AsyncTask<Void, Void, ResponseModel>{
	public final String id;
	public final BaseCallback callback;
	
	@Override
	public ResponseModel doInBackground(Void... params) {
		ResponseModel responseModel;
		try{
			Request request = new Request.Builder()
			.url(String.format(TextComposer.getDetailUrl(), id)).get().build();
			Response response = ApiRequests.getHttpClient().newCall(request).execute();
			responseModel = new ResponseModel(response);
		}catch (Exception e) {
			responseModel = new ResponseModel();
			responseModel.setException(e);
		}
		return responseModel;
	}

	@Override
	public void onPostExecute(ResponseModel responseModel){
		if(responseModel.getException() == null){
			ApiRequests.handleResponse(callback, responseModel);
		}else{
			ApiRequests.handleRequestException(callback, responseModel.getException());
		}
	}
	
	public GetRequestTask5(String id, BaseCallback callback){
		this.id = id;
		this.callback = callback;
	}
	
}
