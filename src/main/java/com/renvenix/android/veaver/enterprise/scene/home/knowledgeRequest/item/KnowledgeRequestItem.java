/*
 * Serializable row model for the knowledge request lists, carried in fragment argument bundles.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString that the holders and
 * fragments call.
 */
package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item;

import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import java.io.Serializable;

import lombok.Data;

/**
 * 지식 요청 목록의 한 줄 (요청 viewType 0, 답변 viewType 1)
 */
@Data
public class KnowledgeRequestItem implements Serializable {
    private long totalCount;
    private long replyTotalCount;
    private long idx;
    private long parentIdx;
    private String content;
    private BaseUserInfoModel user;
    private long regDate;
    private String solveFlag;
    private String moreResponse;
    private boolean moreReplyFlag;
    private boolean endRowFlag;
    private boolean addLatestReplyFlag;
    private long moreReplyId;
    /**
     * The reply-more screen passes viewPosion as the list position when it submits a reply edit.
     */
    private int viewPosion;
    private int viewType;
}
