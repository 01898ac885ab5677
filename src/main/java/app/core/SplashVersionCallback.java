/*
 * API callback the splash screen uses to check whether the installed app version must be updated.
 * onSuccess parses the JSON body into an AppVersionResponseModel. If the server's latest version
 * is newer and the unsupported threshold reaches the current version, a non-cancelable dialog
 * offers restart or exit. Other parsed outcomes, including an IOException while parsing, continue
 * through activity.nextProcess(). Server, authorization and network errors are shown only while
 * the activity is not finishing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.AppVersionResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SplashVersionCallback extends BaseCallback {

    public final SplashActivity activity;

    @Override
    public void onSuccess(ResponseModel responseModel) {

            // A null response ends here without calling nextProcess, so the splash flow does not
            // advance.
            if (responseModel != null) {

                // Jsonデータをオブジェクトに変換する
                final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                AppVersionResponseModel responseVersionModel;

                try {
                    responseVersionModel = mapper.readValue(responseModel.getResultBody(), AppVersionResponseModel.class);
                    int resultCode = responseVersionModel.getHeader().getResultCode();

                    // Any non-zero result code skips the version check and goes straight on.
                    if (resultCode == 0) {

                        boolean isUpdate = false;

                        if (responseVersionModel != null && responseVersionModel.getData() != null) {
                            // 現在のバージョンと最新のバージョンを比較
                            int curVersionCode = ViewUtils2.getVersionCode();
                            if (responseVersionModel.getData().getLastVersionCode() > curVersionCode) {
                                isUpdate = true;
                            }

                            // Both conditions are needed. With latest 20, unsupported 15 and
                            // current 12, the dialog appears. With current 16, the app is behind
                            // but still at or above the threshold, so it proceeds.
                            if (isUpdate && responseVersionModel.getData().getUnsupportedVersionCode() >= ViewUtils2.getVersionCode()) {
                                View layoutView = LayoutInflater.from(activity).inflate(R.layout.layout_common_popup, null);
                                // The dialog cannot be cancelled, so the user must choose restart
                                // or exit; pressing back cannot skip it.
                                new CustomAlertDialogBuilder(activity)
                                        .setCustomView(layoutView)
                                        .setMessage(R.string.splash_0003)
                                        .setPositiveButton(R.string.common_0001, new RestartClickListener(this))
                                        .setNegativeButton(R.string.common_0002, new FinishAffinityClickListener(this))
                                        .setCancelable(false).show();
                            } else {
                                activity.nextProcess();
                            }
                        } else {
                            activity.nextProcess();
                        }
                    } else {
                        activity.nextProcess();
                    }
                } catch (IOException ie) {
                    // Json変換失敗時
                    AppLog.errorWithThrowable("", ie);
                    activity.nextProcess();
                }
            }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        // The finishing check keeps dialogs off an activity that is already being torn down.
        if (activity != null && !activity.isFinishing()) {
            ViewUtils2.showServerError(activity, responseModel);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (activity != null && !activity.isFinishing()) {
            ViewUtils2.handleUnauthorized(activity);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Unlike the other failure paths, this toast is shown without checking whether the
        // activity is finishing.
        Toast.makeText(activity, R.string.common_result_message_0004, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNetworkConnectFailed() {
        if (activity != null && !activity.isFinishing()) {
            // The network error dialog's click handler is an AppVersionClickListener built around
            // this callback.
            ViewUtils2.showNetworkErrorDialog(activity, new AppVersionClickListener(this));
        }
    }

    public SplashVersionCallback(SplashActivity activity) {
        super();
        this.activity = activity;
    }
}
