/*
 * Callback interface that receives the BaseTimelineModel of an item reported as clicked.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;

public interface ItemClickListener {
    void onItemClicked(BaseTimelineModel baseTimelineModel);
}
