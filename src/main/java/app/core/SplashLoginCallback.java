/*
 * Handles the login request made from the splash screen. A parsed success with result code 0
 * stores the auth token, user key and refresh token, then moves on with nextActivity(true). Any
 * other result code moves on with false. Server, authorization and network problems are shown only
 * while the activity is still running. The network dialog offers a retry through
 * TokenRefreshClickListener.
 */
package app.core;

import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.LoginResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SplashLoginCallback extends BaseCallback {

    public final SplashActivity activity;


    public SplashLoginCallback(final SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(final ResponseModel response) {
        if (response == null) {
            return;
        }

        final ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
        try {

            final LoginResponseModel responseModel = objectMapper.readValue(response.getResultBody(), LoginResponseModel.class);

            // A body without a header ends here with no navigation, so the splash screen stays
            // where it is.
            if (responseModel.getHeader() == null) {
                return;
            }

            if (responseModel.getHeader().getResultCode() == 0) {
                // All three values are stored before nextActivity is called, so they are already
                // in place when the next screen starts.
                AuthTokens.saveEncrypted(responseModel.getData().getUserAuthToken());

                AuthTokens.saveUserKey(responseModel.getData().getUserKey());

                AuthTokens.saveEncryptedWithKey(AuthTokens.getRefreshTokenKey(), responseModel.getData().getAuthRefreshToken());

                this.activity.nextActivity(true);
            } else {
                this.activity.nextActivity(false);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A body that cannot be parsed is treated as a failure: a toast is shown and then the
            // activity finishes.
            onFailure(e);
        }
    }

    @Override
    public void onServerError(final ResponseModel response) {
        if (this.activity == null || this.activity.isFinishing()) return;
        ViewUtils2.showServerError(this.activity, response);
    }

    @Override
    public void onUnAuthorization() {
        if (this.activity != null && !this.activity.isFinishing()) {
            ViewUtils2.handleUnauthorized(this.activity);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (this.activity != null && !this.activity.isFinishing()) {
            ViewUtils2.showNetworkErrorDialog(this.activity, new TokenRefreshClickListener(this));
        }
    }

    @Override
    public void onFailure(final Exception exception) {
        Toast.makeText(this.activity, R.string.common_result_message_0004, Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}
