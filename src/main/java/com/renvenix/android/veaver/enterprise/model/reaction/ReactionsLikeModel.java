/*
 * Nests likes one level deeper than ReactionsLatestModel: Data has a comment count and a LikeList,
 * which holds a like count, begin and end longs and the ReactionModel list.
 */
package com.renvenix.android.veaver.enterprise.model.reaction;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class ReactionsLikeModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long commentCount;
        private LikeList list;
    }

    @lombok.Data
    public static class LikeList {
        private long likeCount;
        private long begin;
        private long end;
        private List<ReactionModel> reactions;
    }
}
