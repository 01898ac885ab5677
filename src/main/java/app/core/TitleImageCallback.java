/*
 * Loads the title bar image from a URL supplied by the server and falls back to the bundled
 * default drawable. The network, failure, server and authorization callbacks all set that default.
 * On a 200 success a URL is read from the JSON body. Two app types, and an empty URL, use the
 * default; otherwise Glide shows the image and a separate download task is started for the same
 * URL.
 */
package app.core;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;

import org.json.JSONObject;

public class TitleImageCallback extends BaseCallback {

    public final TitleBarLayout titleBar;

    public TitleImageCallback(TitleBarLayout titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onNetworkConnectFailed() {
        TitleBarLayout.getBinding(titleBar).imageTitleImageView.setImageResource(R.drawable.ac_ic_veaver);
    }

    @Override
    public void onFailure(Exception exception) {
        TitleBarLayout.getBinding(titleBar).imageTitleImageView.setImageResource(R.drawable.ac_ic_veaver);
    }

    @Override
    public void onSuccess(ResponseModel response) {
        try {
            if (response != null) {
                // A success with any other status, or with no body, leaves the current image
                // unchanged.
                if (response.getResultCode() == 200 && response.getResultBody() != null) {
                    JSONObject jsonObject = new JSONObject(response.getResultBody());
                    // getString throws when the key is absent; that lands in the catch below and
                    // keeps the current image.
                    String url = jsonObject.getString(BaseTimelineModel.decode(""));

                    // these app types always show the default title image
                    if(GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)
                            || GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_HANABANK)){
                        TitleBarLayout.getBinding(titleBar).imageTitleImageView.setImageResource(R.drawable.ac_ic_veaver);
                        return;
                    }

                    // An empty URL falls back to the default drawable instead of calling Glide.
                    if (url != null && url.length() != 0) {
                        // DiskCacheStrategy.RESULT stores the final, transformed image on disk, so
                        // later loads of this URL at the same size can come from the cache.
                        Glide.with(titleBar.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.RESULT).into(TitleBarLayout.getBinding(titleBar).imageTitleImageView);
                        ImageDownloadTask2 task = new ImageDownloadTask2(titleBar, null);
                        task.execute(url);
                    } else {
                        TitleBarLayout.getBinding(titleBar).imageTitleImageView.setImageResource(R.drawable.ac_ic_veaver);
                    }
                }
            }
        } catch (Exception e) {
            // Any JSON or loading error is printed and swallowed, leaving the image as it was.
            e.printStackTrace();
        }
    }


    @Override
    public void onServerError(ResponseModel response) {
        TitleBarLayout.getBinding(titleBar).imageTitleImageView.setImageResource(R.drawable.ac_ic_veaver);
    }

    @Override
    public void onUnAuthorization() {
        TitleBarLayout.getBinding(titleBar).imageTitleImageView.setImageResource(R.drawable.ac_ic_veaver);
    }
}
