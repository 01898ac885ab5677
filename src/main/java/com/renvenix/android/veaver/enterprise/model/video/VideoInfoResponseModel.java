/*
 * Maps one video's details. Unlike the other replies, its payload field holds Video directly
 * rather than a Data wrapper, and MyVideoInfoResponseModel reuses Video.
 */
package com.renvenix.android.veaver.enterprise.model.video;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class VideoInfoResponseModel extends BaseModel {
    private Video data;

    @lombok.Data
    public static class Video {
        private long idx;
        private String title;
        private String tag;
        private int videoCategoryIdx;
        private String fileUrl;
        private String fileType;
        /**
         * This is a primitive long, so a missing playTime reads as 0.
         */
        private long playTime;
        private String publicFlag;
        private String statusFlag;
        private String fileName;
        private BaseUserInfoModel sendUser;
    }
}
