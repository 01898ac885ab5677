/*
 * Maps the files attached to a video. Each file has a name, a path and a long size, which reads as
 * 0 when absent.
 */
package com.renvenix.android.veaver.enterprise.model.video;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class VideoAttachmentFileResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private List<AttachFile> files;
    }

    @lombok.Data
    public static class AttachFile {
        private String name;
        private String path;
        private long size;
    }
}
