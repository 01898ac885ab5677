/*
 * View contract for a data-set screen. The presenter sets and reads the title, opens the data set,
 * refreshes, closes, shows messages, reads video and timeline info and sets a thumbnail.
 */
package app.core;

import android.graphics.Bitmap;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;

public interface DataSetContract extends ViewAliveAware {
    void setTitle(String title);

    void openDataSet(DataSetActivity activity);

    void refresh();

    void close();

    String getTitle();

    void showMessage(String message);

    VideoInfoResponseModel getVideoInfo();

    TimelineInfoResponseModel getTimelineInfo();

    void setThumbnail2(Bitmap bitmap);
}
