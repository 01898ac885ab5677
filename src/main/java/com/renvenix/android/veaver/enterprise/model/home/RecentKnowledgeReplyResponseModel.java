/*
 * Holds one KnowledgeReply with index, content, author and date, plus three static String helpers.
 */
package com.renvenix.android.veaver.enterprise.model.home;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class RecentKnowledgeReplyResponseModel extends BaseModel {
    private KnowledgeReply data;

    @lombok.Data
    public static class KnowledgeReply {
        private long idx;
        private String content;
        private BaseUserInfoModel user;
        private long regDate;
    }

    /**
     * Returns s unchanged, so null in gives null out; decodeString and decodeText below behave the
     * same way.
     */
    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }
}
