/*
 * Here data is a List of Data entries, each an int idx and a message, rather than the single
 * nested object most sibling models use.
 */
package com.renvenix.android.veaver.enterprise.model.report;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class ReportTypeModel extends BaseModel {
    private List<Data> data;

    @lombok.Data
    public static class Data {
        private int idx;
        private String message;
    }
}
