/*
 * Holds one assigned timeline entry read from JSON: indexes, text fields, counts, string flags,
 * the User and AssignedInfo objects from AssignedTimelinesResponseModel, and a selection flag.
 * Most fields are public and are also reachable through getters and setters, many of which
 * override BaseTimelineModel. toString, equals and hashCode each walk the same twenty fields in
 * the same order. Any field added to equals must also go into hashCode, or equal objects would
 * hash differently.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist.item;

import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.timeline.AssignedTimelinesResponseModel;

import app.core.MediaUtils;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Makes Jackson skip JSON properties that have no matching field or setter, instead of failing the
 * whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AssignedItem extends BaseTimelineModel {
    /**
     * Selection state counts in equals and hashCode, so toggling it changes both.
     */
    public boolean isSelect;
    public long timelineIdx;
    public long videoIdx;
    public String videoTypeName;
    
    public String name;
    public String description;
    public String tag;
    
    public String thumbnail;
    
    public long viewCount;
    public long playTime;
    
    public String publicFlag;
    /**
     * These three flags are private, unlike the fields around them, and are reached only through
     * the getters and setters below.
     */
    private String adminFlag;
    private String hiddenFlag;
    private String deleteFlag;
    
    public long regDate;
    
    public long likeCount;
    public long commentCount;
    
    /**
     * Compared in equals and hashed through the User object's own equals and hashCode, so that
     * class decides how this field contributes.
     */
    public AssignedTimelinesResponseModel.User user;
    
    public AssignedTimelinesResponseModel.AssignedInfo assignedInfo;
    public String openShare;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Changing selection while this item is a key in a HashSet or HashMap changes its hash, so
     * remove the item first and add it back after the change.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public long getTimelineIdx() {
        return timelineIdx;
    }

    @Override
    public void setTimelineIdx(long timelineIdx) {
        this.timelineIdx = timelineIdx;
    }

    @Override
    public long getVideoIdx() {
        return videoIdx;
    }

    @Override
    public void setVideoIdx(long videoIdx) {
        this.videoIdx = videoIdx;
    }

    public String getVideoTypeName() {
        return videoTypeName;
    }

    public void setVideoTypeName(String videoTypeName) {
        this.videoTypeName = videoTypeName;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public long getViewCount() {
        return viewCount;
    }

    @Override
    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public long getPlayTime() {
        return playTime;
    }

    @Override
    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    @Override
    public String getPublicFlag() {
        return publicFlag;
    }

    @Override
    public void setPublicFlag(String publicFlag) {
        this.publicFlag = publicFlag;
    }

    @Override
    public String getAdminFlag() {
        return adminFlag;
    }

    @Override
    public void setAdminFlag(String adminFlag) {
        this.adminFlag = adminFlag;
    }

    @Override
    public String getHiddenFlag() {
        return hiddenFlag;
    }

    @Override
    public void setHiddenFlag(String hiddenFlag) {
        this.hiddenFlag = hiddenFlag;
    }

    @Override
    public String getDeleteFlag() {
        return deleteFlag;
    }

    @Override
    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    @Override
    public long getRegDate() {
        return regDate;
    }

    @Override
    public void setRegDate(long regDate) {
        this.regDate = regDate;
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

    @Override
    public AssignedTimelinesResponseModel.User getUser() {
        return user;
    }

    public void setUser(AssignedTimelinesResponseModel.User user) {
        this.user = user;
    }

    public AssignedTimelinesResponseModel.AssignedInfo getAssignedInfo() {
        return assignedInfo;
    }

    public void setAssignedInfo(AssignedTimelinesResponseModel.AssignedInfo assignedInfo) {
        this.assignedInfo = assignedInfo;
    }

    public String getOpenShare() {
        return openShare;
    }

    public void setOpenShare(String openShare) {
        this.openShare = openShare;
    }

    @Override
    public String toString() {
        // Puts each getter's value between label strings that come alternately from
        // BaseTimelineModel.decode and MediaUtils.decode. StringBuilder prints a null user,
        // assignedInfo or string as "null".
        return new StringBuilder().append(BaseTimelineModel.decode("")).append(isSelect())
                .append(MediaUtils.decode("")).append(getTimelineIdx())
                .append(BaseTimelineModel.decode("")).append(getVideoIdx())
                .append(MediaUtils.decode("")).append(getVideoTypeName())
                .append(BaseTimelineModel.decode("")).append(getName())
                .append(MediaUtils.decode("")).append(getDescription())
                .append(BaseTimelineModel.decode("")).append(getTag())
                .append(MediaUtils.decode("")).append(getThumbnail())
                .append(BaseTimelineModel.decode("")).append(getViewCount())
                .append(MediaUtils.decode("")).append(getPlayTime())
                .append(BaseTimelineModel.decode("")).append(getPublicFlag())
                .append(MediaUtils.decode("")).append(getAdminFlag())
                .append(BaseTimelineModel.decode("")).append(getHiddenFlag())
                .append(MediaUtils.decode("")).append(getDeleteFlag())
                .append(BaseTimelineModel.decode("")).append(getRegDate())
                .append(MediaUtils.decode("")).append(getLikeCount())
                .append(BaseTimelineModel.decode("")).append(getCommentCount())
                .append(MediaUtils.decode("")).append(getUser())
                .append(BaseTimelineModel.decode("")).append(getAssignedInfo())
                .append(MediaUtils.decode("")).append(getOpenShare())
                .append(BaseTimelineModel.decode("")).toString();
    }

    /**
     * Returns true for any AssignedItem, subclasses included. A subclass that overrides this to
     * require its own type makes equals fail in both directions, which keeps equals symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof AssignedItem;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference skips every field check.
        if (o == this) {
            return true;
        }
        if (!(o instanceof AssignedItem)) {
            return false;
        }
        AssignedItem other = (AssignedItem) o;
        // Asks the other object, not this one, whether it accepts an AssignedItem, so a subclass
        // with its own canEqual can refuse the comparison.
        if (!other.canEqual(this)) {
            return false;
        }
        // Primitive fields are compared with != before any string work, and a selected item never
        // equals the same item unselected.
        if (isSelect() != other.isSelect()) {
            return false;
        }
        if (getTimelineIdx() != other.getTimelineIdx()) {
            return false;
        }
        if (getVideoIdx() != other.getVideoIdx()) {
            return false;
        }
        // Each reference field counts as equal when both sides are null or when equals holds. A
        // null on one side only returns false without calling equals on null.
        String videoTypeName = getVideoTypeName();
        String otherVideoTypeName = other.getVideoTypeName();
        if (videoTypeName == null ? otherVideoTypeName != null : !videoTypeName.equals(otherVideoTypeName)) {
            return false;
        }
        String name = getName();
        String otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        String description = getDescription();
        String otherDescription = other.getDescription();
        if (description == null ? otherDescription != null : !description.equals(otherDescription)) {
            return false;
        }
        String tag = getTag();
        String otherTag = other.getTag();
        if (tag == null ? otherTag != null : !tag.equals(otherTag)) {
            return false;
        }
        String thumbnail = getThumbnail();
        String otherThumbnail = other.getThumbnail();
        if (thumbnail == null ? otherThumbnail != null : !thumbnail.equals(otherThumbnail)) {
            return false;
        }
        if (getViewCount() != other.getViewCount()) {
            return false;
        }
        if (getPlayTime() != other.getPlayTime()) {
            return false;
        }
        String publicFlag = getPublicFlag();
        String otherPublicFlag = other.getPublicFlag();
        if (publicFlag == null ? otherPublicFlag != null : !publicFlag.equals(otherPublicFlag)) {
            return false;
        }
        String adminFlag = getAdminFlag();
        String otherAdminFlag = other.getAdminFlag();
        if (adminFlag == null ? otherAdminFlag != null : !adminFlag.equals(otherAdminFlag)) {
            return false;
        }
        String hiddenFlag = getHiddenFlag();
        String otherHiddenFlag = other.getHiddenFlag();
        if (hiddenFlag == null ? otherHiddenFlag != null : !hiddenFlag.equals(otherHiddenFlag)) {
            return false;
        }
        String deleteFlag = getDeleteFlag();
        String otherDeleteFlag = other.getDeleteFlag();
        if (deleteFlag == null ? otherDeleteFlag != null : !deleteFlag.equals(otherDeleteFlag)) {
            return false;
        }
        if (getRegDate() != other.getRegDate()) {
            return false;
        }
        if (getLikeCount() != other.getLikeCount()) {
            return false;
        }
        if (getCommentCount() != other.getCommentCount()) {
            return false;
        }
        // User and AssignedInfo are compared through their own equals, so their equality rules
        // decide this step.
        AssignedTimelinesResponseModel.User user = getUser();
        AssignedTimelinesResponseModel.User otherUser = other.getUser();
        if (user == null ? otherUser != null : !user.equals(otherUser)) {
            return false;
        }
        AssignedTimelinesResponseModel.AssignedInfo assignedInfo = getAssignedInfo();
        AssignedTimelinesResponseModel.AssignedInfo otherAssignedInfo = other.getAssignedInfo();
        if (assignedInfo == null ? otherAssignedInfo != null : !assignedInfo.equals(otherAssignedInfo)) {
            return false;
        }
        String openShare = getOpenShare();
        String otherOpenShare = other.getOpenShare();
        // The last field's comparison is returned directly instead of through another if.
        return openShare == null ? otherOpenShare == null : openShare.equals(otherOpenShare);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, in the
        // same field order that equals uses.
        final int PRIME = 59;
        int result = 1;
        // true adds 79 and false adds 97. Starting from 1, true gives 1*59+79 = 138 and false
        // gives 156.
        result = result * PRIME + (isSelect() ? 79 : 97);
        long timelineIdx = getTimelineIdx();
        // A long is folded to an int by XOR-ing its high 32 bits into its low ones. For example,
        // 4294967298 (high word 1, low word 2) gives 2 ^ 1 = 3.
        result = result * PRIME + (int) (timelineIdx ^ timelineIdx >>> 32);
        long videoIdx = getVideoIdx();
        result = result * PRIME + (int) (videoIdx ^ videoIdx >>> 32);
        String videoTypeName = getVideoTypeName();
        // A null string or object adds 43 in place of its hashCode.
        result = result * PRIME + (videoTypeName == null ? 43 : videoTypeName.hashCode());
        String name = getName();
        result = result * PRIME + (name == null ? 43 : name.hashCode());
        String description = getDescription();
        result = result * PRIME + (description == null ? 43 : description.hashCode());
        String tag = getTag();
        result = result * PRIME + (tag == null ? 43 : tag.hashCode());
        String thumbnail = getThumbnail();
        result = result * PRIME + (thumbnail == null ? 43 : thumbnail.hashCode());
        long viewCount = getViewCount();
        result = result * PRIME + (int) (viewCount ^ viewCount >>> 32);
        long playTime = getPlayTime();
        result = result * PRIME + (int) (playTime ^ playTime >>> 32);
        String publicFlag = getPublicFlag();
        result = result * PRIME + (publicFlag == null ? 43 : publicFlag.hashCode());
        String adminFlag = getAdminFlag();
        result = result * PRIME + (adminFlag == null ? 43 : adminFlag.hashCode());
        String hiddenFlag = getHiddenFlag();
        result = result * PRIME + (hiddenFlag == null ? 43 : hiddenFlag.hashCode());
        String deleteFlag = getDeleteFlag();
        result = result * PRIME + (deleteFlag == null ? 43 : deleteFlag.hashCode());
        long regDate = getRegDate();
        result = result * PRIME + (int) (regDate ^ regDate >>> 32);
        long likeCount = getLikeCount();
        result = result * PRIME + (int) (likeCount ^ likeCount >>> 32);
        long commentCount = getCommentCount();
        result = result * PRIME + (int) (commentCount ^ commentCount >>> 32);
        AssignedTimelinesResponseModel.User user = getUser();
        result = result * PRIME + (user == null ? 43 : user.hashCode());
        AssignedTimelinesResponseModel.AssignedInfo assignedInfo = getAssignedInfo();
        result = result * PRIME + (assignedInfo == null ? 43 : assignedInfo.hashCode());
        String openShare = getOpenShare();
        result = result * PRIME + (openShare == null ? 43 : openShare.hashCode());
        // Intermediate products overflow int and wrap around. Only consistency with equals matters
        // for the result.
        return result;
    }
}
