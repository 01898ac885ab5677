/*
 * Holds a notice count and a list of notices, each with a title, contents, type, video index and
 * view date; the count is separate from the size of the list.
 */
package com.renvenix.android.veaver.enterprise.model.setting;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class NoticeResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long noticesCount;
        private List<Notices> notices;
    }

    @lombok.Data
    public static class Notices {
        private String title;
        private String contents;
        private String noticeType;
        private long videoIdx;
        private long viewDate;
    }
}
