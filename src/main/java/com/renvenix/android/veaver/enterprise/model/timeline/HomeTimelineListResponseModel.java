/*
 * Response wrapper whose only content of its own is the nested HomeTimelines entry, a
 * BaseTimelineModel plus one status string. Equality ignores the fields inherited from BaseModel.
 */
package com.renvenix.android.veaver.enterprise.model.timeline;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class HomeTimelineListResponseModel extends BaseModel {

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class HomeTimelines extends BaseTimelineModel {
        private String videoStatusFlag;
    }
}
