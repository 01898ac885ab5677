/*
 * Maps a list of rank entries, each holding order, name and referencePoint as strings rather than
 * numbers.
 */
package com.renvenix.android.veaver.enterprise.model.veaver;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class VeaverRankInfoResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private List<RankInfo> list;
    }

    @lombok.Data
    public static class RankInfo {
        private String order;
        private String name;
        private String referencePoint;
    }
}
