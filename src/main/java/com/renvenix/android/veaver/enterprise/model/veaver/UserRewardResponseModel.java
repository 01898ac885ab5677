/*
 * Maps a reward list page: totalCount as the reply gives it, next to entries each holding idx,
 * name, image path and regDate. Nothing ties totalCount to the list size.
 */
package com.renvenix.android.veaver.enterprise.model.veaver;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class UserRewardResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private int totalCount;
        private List<RewardList> list;
    }

    @lombok.Data
    public static class RewardList {
        private long idx;
        private String name;
        private String imgPath;
        private long regDate;
    }
}
