/*
 * Interface for a screen that takes a chosen library video, reports its current video item, and
 * accepts a title, URI and duration.
 */
package app.core;

import android.net.Uri;

import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;

public interface VideoSelectionContract {

    void setSelectLibrary(VideoInfoResponseModel.Video video);

    long getCurrentVideoItem();

    void setData(String title, Uri uri, long duration);
}
