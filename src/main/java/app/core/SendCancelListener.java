/*
 * Callback for a send-cancel click, which receives the affected timelines object and a size.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;

public interface SendCancelListener {

    void onSendCancelClicked(TimelineListResponseModel.Timelines timelines, int size);
}
