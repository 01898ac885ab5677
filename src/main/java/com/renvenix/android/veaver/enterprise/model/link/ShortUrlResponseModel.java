/*
 * Carries one url string in the nested Data payload; getData() returns null until a Data object is
 * set.
 */
package com.renvenix.android.veaver.enterprise.model.link;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class ShortUrlResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private String url;
    }
}
