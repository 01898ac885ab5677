/*
 * Models a page of requests: Data holds a total count, a response index, a moreResponse string and
 * the list, and each KnowledgeRequest carries its content, author, date, solve flag and at most
 * one reply.
 */
package com.renvenix.android.veaver.enterprise.model.home;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class KnowledgeRequestResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long totalCount;
        private long responseIdx;
        private String moreResponse;
        private List<KnowledgeRequest> list;
    }

    @lombok.Data
    public static class KnowledgeRequest {
        private long idx;
        private String content;
        private BaseUserInfoModel user;
        private long regDate;
        private String solveFlag;
        private String moreResponse;
        /**
         * A single reply object rather than a list; KnowledgeRequestReply repeats the request
         * fields except moreResponse and response, so replies do not nest further.
         */
        private KnowledgeRequestReply response;
    }

    @lombok.Data
    public static class KnowledgeRequestReply {
        private long idx;
        private String content;
        private BaseUserInfoModel user;
        private long regDate;
        private String solveFlag;
    }
}
