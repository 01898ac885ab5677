/*
 * Represents a timeline shared to the current user, built on BaseTimelineModel. It keeps its own
 * user, share info, like and comment counts and open-share flag. It overrides the base getters and
 * setters for the counts and the user so they read and write these fields. equals and hashCode
 * compare just the six fields declared here and never call the base versions, so inherited state
 * outside the overridden getters does not affect equality.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist.item;

import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.search.Department;
import com.renvenix.android.veaver.enterprise.model.timeline.ToSharedTimelinesResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ToMeItem extends BaseTimelineModel {
    /**
     * 선택 상태(클라이언트 용)
     **/
    public boolean isSelect;

    /**
     * 유저정보
     **/
    public ToSharedTimelinesResponseModel.User user;
    /**
     * 공유정보
     */
    public ToSharedTimelinesResponseModel.ToSharedInfo toSharedInfo;
    /**
     * 획득한 좋아요 수
     */
    public long likeCount;
    /**
     * 획득한 댓글 수
     */
    public long commentCount;

    /**
     * 공개YN
     */
    public String openShare;

    public ToSharedTimelinesResponseModel.ToSharedInfo getToSharedInfo() {
        return toSharedInfo;
    }

    public String getOpenShare() {
        return openShare;
    }

    @Override
    public long getCommentCount() {
        return commentCount;
    }

    @Override
    public ToSharedTimelinesResponseModel.User getUser() {
        return user;
    }

    @Override
    public long getLikeCount() {
        return likeCount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    @Override
    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Overriding the base setter sends the value into this class's field, which the overridden
     * getter, equals and hashCode read.
     */
    @Override
    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setOpenShare(String openShare) {
        this.openShare = openShare;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setToSharedInfo(ToSharedTimelinesResponseModel.ToSharedInfo toSharedInfo) {
        this.toSharedInfo = toSharedInfo;
    }

    public void setUser(ToSharedTimelinesResponseModel.User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Each value is preceded by a label from decodeString of Department or
        // ProfileShootContract, alternating. User and share info print through their own toString,
        // and nulls print as null.
        return new StringBuilder().insert(0, Department.decodeString(""))
                .append(isSelect()).append(ProfileShootContract.decodeString("")).append(getUser())
                .append(Department.decodeString("")).append(getToSharedInfo())
                .append(ProfileShootContract.decodeString("")).append(getLikeCount())
                .append(Department.decodeString("")).append(getCommentCount())
                .append(ProfileShootContract.decodeString("")).append(getOpenShare()).append(Department.decodeString(""))
                .toString();
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof ToMeItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ToMeItem)) {
            return false;
        }
        ToMeItem other = (ToMeItem) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Selection is part of equality, so two copies of the same timeline differ when only one
        // is selected.
        if (isSelect() != other.isSelect()) {
            return false;
        }
        ToSharedTimelinesResponseModel.User thisUser = getUser();
        ToSharedTimelinesResponseModel.User otherUser = other.getUser();
        // User and share info equality rests on those classes' own equals.
        if (thisUser == null ? otherUser != null : !thisUser.equals(otherUser)) {
            return false;
        }
        ToSharedTimelinesResponseModel.ToSharedInfo thisToSharedInfo = getToSharedInfo();
        ToSharedTimelinesResponseModel.ToSharedInfo otherToSharedInfo = other.getToSharedInfo();
        if (thisToSharedInfo == null ? otherToSharedInfo != null : !thisToSharedInfo.equals(otherToSharedInfo)) {
            return false;
        }
        if (getLikeCount() != other.getLikeCount()) {
            return false;
        }
        if (getCommentCount() != other.getCommentCount()) {
            return false;
        }
        String thisOpenShare = getOpenShare();
        String otherOpenShare = other.getOpenShare();
        if (thisOpenShare == null ? otherOpenShare != null : !thisOpenShare.equals(otherOpenShare)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The flag adds 79 when selected and 97 when not. Because it is hashed, calling setSelect
        // on an item held in a hash-based collection leaves it filed under its old hash.
        result = result * PRIME + (isSelect() ? 79 : 97);
        ToSharedTimelinesResponseModel.User userValue = getUser();
        result = result * PRIME + (userValue == null ? 43 : userValue.hashCode());
        ToSharedTimelinesResponseModel.ToSharedInfo toSharedInfoValue = getToSharedInfo();
        result = result * PRIME + (toSharedInfoValue == null ? 43 : toSharedInfoValue.hashCode());
        long likeCountValue = getLikeCount();
        // A long count is folded by XORing its high and low halves: a like count of 5 has a zero
        // high half and contributes 5 unchanged.
        result = result * PRIME + (int) (likeCountValue ^ (likeCountValue >>> 32));
        long commentCountValue = getCommentCount();
        result = result * PRIME + (int) (commentCountValue ^ (commentCountValue >>> 32));
        String openShareValue = getOpenShare();
        result = result * PRIME + (openShareValue == null ? 43 : openShareValue.hashCode());
        return result;
    }
}
