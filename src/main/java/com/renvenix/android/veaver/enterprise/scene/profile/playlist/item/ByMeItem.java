/*
 * Holds one shared-timeline entry parsed from JSON. On top of BaseTimelineModel it adds a
 * selection flag, a User, the BySharedInfo that PlayByMePagerAdapter reads for seen count, shared
 * count and priority, like and comment counts, and an openShare string. toString, equals and
 * hashCode cover only these six fields, in the same order.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist.item;

import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.timeline.BySharedTimelinesResponseModel;

import app.core.QuizVoteGroupBuilder;
import app.core.VideoItemInfo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ByMeItem extends BaseTimelineModel {
    public boolean isSelect;
    public BySharedTimelinesResponseModel.User user;
    /**
     * PlayByMePagerAdapter.getItem dereferences this for every page, so it must be set before the
     * list reaches that adapter.
     */
    public BySharedTimelinesResponseModel.BySharedInfo bySharedInfo;
    public long likeCount;
    public long commentCount;
    public String openShare;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Selection takes part in equals and hashCode, so flipping it changes the item's hash while it
     * sits in a hash-based collection.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public BySharedTimelinesResponseModel.User getUser() {
        return user;
    }

    public void setUser(BySharedTimelinesResponseModel.User user) {
        this.user = user;
    }

    public BySharedTimelinesResponseModel.BySharedInfo getBySharedInfo() {
        return bySharedInfo;
    }

    public void setBySharedInfo(BySharedTimelinesResponseModel.BySharedInfo bySharedInfo) {
        this.bySharedInfo = bySharedInfo;
    }

    @Override
    public long getLikeCount() {
        return likeCount;
    }

    @Override
    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public long getCommentCount() {
        return commentCount;
    }

    @Override
    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public String getOpenShare() {
        return openShare;
    }

    public void setOpenShare(String openShare) {
        this.openShare = openShare;
    }

    @Override
    public String toString() {
        // Label strings come alternately from VideoItemInfo.decode and
        // QuizVoteGroupBuilder.decodeString, with each of the six values between them, and a null
        // value prints as "null".
        return new StringBuilder().append(VideoItemInfo.decode("")).append(isSelect())
                .append(QuizVoteGroupBuilder.decodeString("")).append(getUser())
                .append(VideoItemInfo.decode("")).append(getBySharedInfo())
                .append(QuizVoteGroupBuilder.decodeString("")).append(getLikeCount())
                .append(VideoItemInfo.decode("")).append(getCommentCount())
                .append(QuizVoteGroupBuilder.decodeString("")).append(getOpenShare())
                .append(VideoItemInfo.decode("")).toString();
    }

    /**
     * Accepts any ByMeItem, subclasses included. equals calls this on the other object so that a
     * subclass with its own rule keeps the comparison symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof ByMeItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByMeItem)) {
            return false;
        }
        ByMeItem other = (ByMeItem) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Values behind inherited getters such as getName or getVideoIdx are not compared and
        // super.equals is not called, so two items that differ only there are equal.
        if (isSelect() != other.isSelect()) {
            return false;
        }
        BySharedTimelinesResponseModel.User user = getUser();
        BySharedTimelinesResponseModel.User otherUser = other.getUser();
        if (user == null ? otherUser != null : !user.equals(otherUser)) {
            return false;
        }
        BySharedTimelinesResponseModel.BySharedInfo bySharedInfo = getBySharedInfo();
        BySharedTimelinesResponseModel.BySharedInfo otherBySharedInfo = other.getBySharedInfo();
        if (bySharedInfo == null ? otherBySharedInfo != null : !bySharedInfo.equals(otherBySharedInfo)) {
            return false;
        }
        if (getLikeCount() != other.getLikeCount()) {
            return false;
        }
        if (getCommentCount() != other.getCommentCount()) {
            return false;
        }
        String openShare = getOpenShare();
        String otherOpenShare = other.getOpenShare();
        return openShare == null ? otherOpenShare == null : openShare.equals(otherOpenShare);
    }

    @Override
    public int hashCode() {
        // With every field at its default (false, nulls, zeros), the running result goes 156,
        // 9247, 545616, 32191344, 1899289296. The final 1899289296*59+43 overflows and wraps to
        // 388918811.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (isSelect() ? 79 : 97);
        BySharedTimelinesResponseModel.User user = getUser();
        result = result * PRIME + (user == null ? 43 : user.hashCode());
        BySharedTimelinesResponseModel.BySharedInfo bySharedInfo = getBySharedInfo();
        result = result * PRIME + (bySharedInfo == null ? 43 : bySharedInfo.hashCode());
        long likeCount = getLikeCount();
        result = result * PRIME + (int) (likeCount ^ likeCount >>> 32);
        long commentCount = getCommentCount();
        result = result * PRIME + (int) (commentCount ^ commentCount >>> 32);
        String openShare = getOpenShare();
        result = result * PRIME + (openShare == null ? 43 : openShare.hashCode());
        return result;
    }
}
