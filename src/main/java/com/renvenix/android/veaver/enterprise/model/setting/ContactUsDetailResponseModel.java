/*
 * Holds one inquiry: a registration number and date, subject, content, type info, important and
 * status flags as strings, remarks and the author; ContactUsListResponseModel reuses this Data
 * type for its list items.
 */
package com.renvenix.android.veaver.enterprise.model.setting;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class ContactUsDetailResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long regNum;
        private long regDate;
        private String subject;
        private String content;
        private String contactUsTypeInfo;
        private String importantFlag;
        private String statusFlag;
        private String remarks;
        private BaseUserInfoModel user;
    }
}
