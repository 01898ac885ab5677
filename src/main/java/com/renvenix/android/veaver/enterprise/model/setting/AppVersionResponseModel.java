/*
 * Carries two int version codes, a last one and an unsupported one, both 0 when absent; no
 * comparison with the running app happens here.
 */
package com.renvenix.android.veaver.enterprise.model.setting;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class AppVersionResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private int lastVersionCode;
        private int unsupportedVersionCode;
    }
}
