/*
 * Sends an authenticated HTTP DELETE on a background thread with the shared OkHttp client and
 * passes the result to a BaseCallback on the UI thread through ApiRequests. Any exception while
 * building or executing the call is stored in the ResponseModel, and onPostExecute routes on
 * whether that exception is present.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class DeleteRequestTask6 extends AsyncTask<Void, Void, ResponseModel>{
	public final String token;
	public final BaseCallback callback;
	
	@Override
	public ResponseModel doInBackground(Void... params){
		ResponseModel responseModel;
		try{
			// The URL is formatted with no arguments, so a template containing a specifier such as
			// %s throws here and ends up as the stored exception.
			Request request = new Request.Builder()
			.header(RecentItemMapper.xorDecode(""), token)
			.url(String.format(TextComposer.getDeleteUrl())).delete().build();
		// execute blocks until the response arrives, which is why this runs in doInBackground.
		Response response = ApiRequests.getHttpClient().newCall(request).execute();
		responseModel = new ResponseModel(response);
		}catch(Exception e){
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
	public DeleteRequestTask6(String token, BaseCallback callback) {
		this.token = token;
		this.callback = callback;
	}
	
}
