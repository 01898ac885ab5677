/*
 * Group list response: the inherited header plus a count and a list of groups, each with an index,
 * name, timeline count, flag and thumbnail. callSuper=false makes equals and hashCode ignore the
 * header.
 */
package com.renvenix.android.veaver.enterprise.model.cp;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class CPGroupGetResponseModel extends BaseModel {
    private Data data;

    /**
     * Written as lombok.Data because, inside this class, the simple name Data means the member
     * class, not the annotation.
     */
    @lombok.Data
    public static class Data {
        private int groupsCount;
        private List<Groups> groups;
    }

    @lombok.Data
    public static class Groups {
        private int groupIdx;
        private String groupName;
        private int timelinesCount;
        private String newFlag;
        private String thumbnail;
    }
}
