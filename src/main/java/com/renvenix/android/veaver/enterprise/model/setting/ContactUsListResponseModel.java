/*
 * Lists ContactUsDetailResponseModel.Data entries with a totalCount, so each item has the same
 * fields as a single detail response.
 */
package com.renvenix.android.veaver.enterprise.model.setting;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class ContactUsListResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long totalCount;
        private List<ContactUsDetailResponseModel.Data> list;
    }
}
