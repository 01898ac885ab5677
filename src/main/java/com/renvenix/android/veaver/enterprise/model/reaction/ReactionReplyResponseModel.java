/*
 * Carries one ReactionModel extended with a single nestedComment and a list of nestedComments,
 * both of type ReactionModel.
 */
package com.renvenix.android.veaver.enterprise.model.reaction;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class ReactionReplyResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class Data extends ReactionModel {
        private ReactionModel nestedComment;
        private List<ReactionModel> nestedComments;

        /**
         * Lombok's generated equals returns false unless other.canEqual(this) holds, and this
         * override admits only Data instances.
         */
        @Override
        public boolean canEqual(Object other) {
            return other instanceof Data;
        }
    }
}
