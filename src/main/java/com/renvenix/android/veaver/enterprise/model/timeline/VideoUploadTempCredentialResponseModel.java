/*
 * Maps the reply carrying upload target details: the storage URI, container name and container
 * token, plus temporary access key fields and a region. All of them are kept as plain strings.
 */
package com.renvenix.android.veaver.enterprise.model.timeline;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class VideoUploadTempCredentialResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private String storageUri;
        private String containerName;
        private String containerSasToken;
        private String tempAccessKeyId;
        private String tempSecretAccessKey;
        private String tempSessionToken;
        private String region;
    }
}
