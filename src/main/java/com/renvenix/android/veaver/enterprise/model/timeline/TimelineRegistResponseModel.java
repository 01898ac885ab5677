/*
 * Maps the reply to registering a timeline: the new timeline index, a resource URL and upload
 * target details in VideoUploadInfo.
 */
package com.renvenix.android.veaver.enterprise.model.timeline;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class TimelineRegistResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long timelineIdx;
        private String resourceUrl;
        /**
         * This stays null when the reply carries no videoUploadInfo object.
         */
        private VideoUploadInfo videoUploadInfo;
    }

    @lombok.Data
    public static class VideoUploadInfo {
        private String storageUri;
        private String containerName;
        private String containerSasToken;
    }
}
