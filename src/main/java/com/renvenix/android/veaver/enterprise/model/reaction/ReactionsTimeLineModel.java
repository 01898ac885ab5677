/*
 * Splits reactions into sections, each with begin and end longs, its own comment and like counts,
 * and the ReactionModel list for that section.
 */
package com.renvenix.android.veaver.enterprise.model.reaction;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class ReactionsTimeLineModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        /**
         * Sections keep the order of the list as it was set; nothing here sorts them by begin.
         */
        private List<ReactionTimeSection> list;
    }

    @lombok.Data
    public static class ReactionTimeSection {
        private long begin;
        private long end;
        private long commentCount;
        private long likeCount;
        private List<ReactionModel> reactions;
    }
}
