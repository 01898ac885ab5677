/*
 * Handles the token check made from the splash screen and decides how the splash activity
 * continues. A parsed header with result code 0 calls nextActivity(true), and any other code calls
 * nextActivity(false). A parse error is treated as a failure, which shows a toast and closes the
 * activity. A 401 forces re-login when no refresh token is stored, or else asks the activity to
 * refresh the token. Network and server errors show dialogs only while the activity is not
 * finishing.
 */
package app.core;

import android.text.TextUtils;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SplashNextCallback extends BaseCallback  {

    public final SplashActivity activity;
    public final String token;

    public SplashNextCallback(SplashActivity splashActivity, String token) {
        this.activity = splashActivity;
        this.token = token;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

            try{
                BaseModel responseModel = mapper.readValue(response.getResultBody(), BaseModel.class);

                // When the header is null, neither branch runs and no navigation is triggered.
                if(responseModel.getHeader()!=null)
                {
                    if(responseModel.getHeader().getResultCode() == 0)
                    {
                        activity.nextActivity(true);
                    }
                    else{
                        activity.nextActivity(false);

                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                // Sending parse errors to onFailure means a malformed body ends the splash
                // activity.
                onFailure(e);
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        Toast.makeText(activity, R.string.common_result_message_0004, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onUnAuthorization() {
        //401 error

        if(activity != null && !activity.isFinishing()) {
            // TextUtils.isEmpty treats both null and an empty decrypted value as no refresh token,
            // so a token refresh cannot be tried.
            if (TextUtils.isEmpty(AuthTokens.getDecryptedByKey(AuthTokens.getRefreshTokenKey()))) {

                //리프레시 토큰을 잃어버려, 재로그인 해야 함
                ViewUtils2.handleUnauthorized(activity);

            } else {
                activity.requestRefreshValidToken();

            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if(activity != null && !activity.isFinishing()) {
            // TokenRetryListener receives this callback so the retry can reuse it.
            ViewUtils2.showNetworkErrorDialog(activity, new TokenRetryListener(this));
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if(activity != null && !activity.isFinishing()) {
            ViewUtils2.showServerError(activity, response);
        }
    }
}
