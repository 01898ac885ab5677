package com.renvenix.android.veaver.enterprise.model.folder;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class VideoRecentResponseModel extends BaseModel {

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class Timeline extends BaseTimelineModel {
        private String videoStatusFlag;
    }
}
