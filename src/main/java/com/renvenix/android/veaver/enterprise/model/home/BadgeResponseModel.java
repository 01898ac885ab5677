/*
 * Holds a single int count named general inside the nested Data object under BaseModel.
 */
package com.renvenix.android.veaver.enterprise.model.home;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class BadgeResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int general;
    }
}
