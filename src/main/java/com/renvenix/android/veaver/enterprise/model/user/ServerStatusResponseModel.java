/*
 * Carries a server status reply: status, server type and staging flag, all as strings, inside
 * data.
 */
package com.renvenix.android.veaver.enterprise.model.user;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class ServerStatusResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private String status;
        private String serverType;
        private String cpStagingFlag;
    }
}
