/*
 * Runnable that gives the camera view a player source: the item's path parsed as a Uri when the
 * path is non-empty, otherwise the callback's stored uri. Nothing is delivered unless the owner
 * reports its view alive and non-null.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

public class MediaLoadTask implements Runnable{

    public final UriResultCallback callback;

    public final VideoItemInfo item;

    public MediaLoadTask(UriResultCallback callback, VideoItemInfo item) {
        this.callback = callback;
        this.item = item;
    }


    @Override
    public void run() {
        if (CameraFragment2.isViewAlive(callback.owner)) {
            if (CameraFragment2.getView(callback.owner) != null) {
                CameraFragment2.getView(callback.owner)
                        .responseLoadPlayer(!TextUtils.isEmpty(item.getPath()) ? Uri.parse(item.getPath()) : callback.uri);
            }
        }
    }
}
