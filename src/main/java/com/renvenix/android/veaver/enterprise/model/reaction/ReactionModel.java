/*
 * Holds one reaction entry, with its comment text, author profile fields, attached file details
 * and nested-reply counters, as a mutable bean. Jackson fills it from JSON through the setters and
 * skips any keys it does not recognise. toString, equals and hashCode all read the fields through
 * the getters and cover the same fields in the same order, so two instances that compare equal
 * also hash alike. The class also offers static string helpers: an alternating-XOR character
 * transform and two methods that return their argument unchanged. Instances share no state, and no
 * call order is required beyond setting fields before reading them.
 */
package com.renvenix.android.veaver.enterprise.model.reaction;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreContract;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With the Jackson 1.x ignoreUnknown flag, a JSON property that has no matching setter is dropped
 * instead of making deserialization throw, so extra keys in the input do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReactionModel {

    /**
     * Checked first in equals and used as the starting value of hashCode; a null id counts as 43
     * there, the same constant used for every other null reference field.
     */
    private String reactionId;
    /**
     * Kept as a raw long with no unit conversion in this class; equals compares it with != and
     * hashCode folds its upper and lower 32 bits together.
     */
    private long reactionTime;
    private String reactionType;
    private String comment;
    private String userKey;
    private String nickname;
    private String thumbnail;
    private String thumbnailSmall;
    private String thumbnailMedium;
    /**
     * A primitive long, so it stays 0 when the JSON leaves it out; equals and hashCode treat it
     * the same way as reactionTime.
     */
    private long regDate;
    private String position; // 직급
    private String duty;     // 직책
    private String department;
    private String fileName;
    /**
     * Stays 0 when absent from the input, and is folded into the hash like the other long fields.
     */
    private long fileSize;

    /**
     * Written only through setPath and read only through getPath, which toString, equals and
     * hashCode all call, so it counts toward identity even though no other member uses it.
     */
    private String path;
    /**
     * A count held as a long that defaults to 0, which is separate from moreNestedComments; the
     * two fields are never checked against each other.
     */
    private long nestedCommentCount;
    /**
     * Despite sitting next to the counter, this is a String and is compared with String.equals,
     * not numerically.
     */
    private String moreNestedComments;
    private String reactionStrTime;
    /**
     * equals and hashCode defer to VeaverIndiceInfo's own equals and hashCode for this field, so
     * this class keeps its equality contract only if that type does too.
     */
    private BaseUserInfoModel.VeaverIndiceInfo veaverIndiceInfo;
    /**
     * The getter isReply() and setter setReply(...) give the bean property the name "reply"; as a
     * primitive it defaults to false when unset.
     */
    private boolean isReply;

    public String getReactionType() {
        return reactionType;
    }

    public String getThumbnailSmall() {
        return thumbnailSmall;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getThumbnailMedium() {
        return thumbnailMedium;
    }

    public String getDepartment() {
        return department;
    }

    public long getRegDate() {
        return regDate;
    }

    public String getDuty() {
        return duty;
    }

    public String getMoreNestedComments() {
        return moreNestedComments;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Returns the stored reference itself, not a copy, so a caller that changes the returned
     * object also changes what equals and hashCode see for this instance.
     */
    public BaseUserInfoModel.VeaverIndiceInfo getVeaverIndiceInfo() {
        return veaverIndiceInfo;
    }

    public long getReactionTime() {
        return reactionTime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getNestedCommentCount() {
        return nestedCommentCount;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Boolean accessor that pairs with setReply; equals compares it with != and hashCode maps it
     * to 79 for true and 97 for false.
     */
    public boolean isReply() {
        return isReply;
    }

    public String getReactionStrTime() {
        return reactionStrTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getComment() {
        return comment;
    }

    public String getReactionId() {
        return reactionId;
    }

    public long getFileSize() {
        return fileSize;
    }

    /**
     * Like every setter here, this assigns with no validation, and null is allowed because equals
     * and hashCode handle null on every reference field; changing a field after the instance has
     * been placed in a hash-based collection changes its hash code.
     */
    public void setComment(String arg0) {
        comment = arg0;
    }

    public void setDepartment(String arg0) {
        department = arg0;
    }

    public void setDuty(String arg0) {
        duty = arg0;
    }

    public void setFileName(String arg0) {
        fileName = arg0;
    }

    public void setFileSize(long arg0) {
        fileSize = arg0;
    }

    public void setMoreNestedComments(String arg0) {
        moreNestedComments = arg0;
    }

    public void setNestedCommentCount(long arg0) {
        nestedCommentCount = arg0;
    }

    public void setNickname(String arg0) {
        nickname = arg0;
    }

    /**
     * The only way to set path, since the class declares no constructor that takes values.
     */
    public void setPath(String arg0) {
        path = arg0;
    }

    public void setPosition(String arg0) {
        position = arg0;
    }

    public void setReactionId(String arg0) {
        reactionId = arg0;
    }

    public void setReactionStrTime(String arg0) {
        reactionStrTime = arg0;
    }

    public void setReactionTime(long arg0) {
        reactionTime = arg0;
    }

    public void setReactionType(String arg0) {
        reactionType = arg0;
    }

    public void setRegDate(long arg0) {
        regDate = arg0;
    }

    /**
     * Named setReply rather than setIsReply, so the bean property it binds is "reply".
     */
    public void setReply(boolean arg0) {
        isReply = arg0;
    }

    public void setThumbnail(String arg0) {
        thumbnail = arg0;
    }

    public void setThumbnailMedium(String arg0) {
        thumbnailMedium = arg0;
    }

    public void setThumbnailSmall(String arg0) {
        thumbnailSmall = arg0;
    }

    public void setUserKey(String arg0) {
        userKey = arg0;
    }

    public void setVeaverIndiceInfo(BaseUserInfoModel.VeaverIndiceInfo arg0) {
        veaverIndiceInfo = arg0;
    }

    /**
     * Builds a diagnostic string by reading every field through its getter, so a subclass that
     * overrides a getter also changes this output.
     */
    @Override
    public String toString() {

        // insert(0, ...) on an empty builder behaves like append; after that, each field value
        // follows a piece from ResponseModel.decodeString or ReactionMoreContract.decodeString,
        // the two alternating, and one last piece closes the string. StringBuilder.append writes
        // "null" for null Strings and calls toString on veaverIndiceInfo.
        return (new StringBuilder()).insert(0, ResponseModel.decodeString("")).append(getReactionId()).append(ReactionMoreContract.decodeString("")).append(getReactionTime()).append(ResponseModel.decodeString("")).append(getReactionType()).append(ReactionMoreContract.decodeString("")).append(getComment()).append(ResponseModel.decodeString("")).append(getUserKey()).append(ReactionMoreContract.decodeString("")).append(getNickname()).append(ResponseModel.decodeString("")).append(getThumbnail()).append(ReactionMoreContract.decodeString("")).append(getThumbnailSmall()).append(ResponseModel.decodeString("")).append(getThumbnailMedium()).append(ReactionMoreContract.decodeString("")).append(getRegDate()).append(ResponseModel.decodeString("")).append(getPosition()).append(ReactionMoreContract.decodeString("")).append(getDuty()).append(ResponseModel.decodeString("")).append(getDepartment()).append(ReactionMoreContract.decodeString("")).append(getFileName()).append(ResponseModel.decodeString("")).append(getFileSize()).append(ReactionMoreContract.decodeString("")).append(getPath()).append(ResponseModel.decodeString("")).append(getNestedCommentCount()).append(ReactionMoreContract.decodeString("")).append(getMoreNestedComments()).append(ResponseModel.decodeString("")).append(getReactionStrTime()).append(ReactionMoreContract.decodeString("")).append(getVeaverIndiceInfo()).append(ResponseModel.decodeString("")).append(isReply()).append(ReactionMoreContract.decodeString("")).toString();
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns a new string of the same length in which each char is XORed with one of two keys,
     * alternating by position counted from the end. A null argument throws NullPointerException at
     * length(), and an empty string comes back empty because the loop never runs.
     */
    public static String xorDecode(String arg0) {
        int length = arg0.length();
        char[] cs = new char[length];
        // The walk starts at the last index and moves down two positions per pass, so the key
        // depends on distance from the end, not on the index itself.
        int i = length - 1;
        while (i >= 0) {
            char charAt = arg0.charAt(i);
            int i1 = i - 1;
            // The last char and every second one before it get 0x5e; for example, with length 4,
            // indices 3 and 1 use 0x5e and indices 2 and 0 use 0x5b.
            cs[i] = (char) (charAt ^ 0x5e);
            // When the length is odd, index 0 takes the 0x5e key on the final pass and there is no
            // partner index below it, so the loop stops here instead of writing cs[-1].
            if (i1 < 0) {
                break;
            }
            i = i1 - 1;
            // The partner position just below gets the other key; because XOR with the same key
            // undoes itself and the pattern depends only on length, calling xorDecode twice
            // returns the input.
            cs[i1] = (char) (arg0.charAt(i1) ^ 0x5b);
        }
        return new String(cs);
    }

    /**
     * Lets equals confirm that the other object also accepts this one, so a subclass that narrows
     * canEqual cannot be equal to a plain ReactionModel in one direction only.
     */
    public boolean canEqual(Object arg0) {
        return arg0 instanceof ReactionModel;
    }

    /**
     * Compares every field through its getter in a fixed order, and the first mismatch ends the
     * chain with false. Reference fields are compared null-safely, so two nulls count as equal,
     * and primitives are compared with !=.
     */
    @Override
    public boolean equals(Object arg0) {
        // Starts as true so that the same-reference case skips all field checks, and every
        // mismatch branch below only ever sets it to false.
        boolean z = true;
        if (arg0 != this) {
            if (!(arg0 instanceof ReactionModel)) {
                z = false;
            } else {
                ReactionModel arg01 = (ReactionModel) arg0;
                // Called on the other object with this as the argument, which keeps equals
                // symmetric when a subclass overrides canEqual.
                if (!arg01.canEqual(this)) {
                    z = false;
                } else {
                    String reactionId = this.getReactionId();
                    String reactionId1 = arg01.getReactionId();
                    // The same pattern repeats for every String field: if this side is null, the
                    // other must be null; otherwise String.equals decides.
                    if (reactionId == null ? reactionId1 == null : reactionId.equals(reactionId1)) {
                        if (this.getReactionTime() != arg01.getReactionTime()) {
                            z = false;
                        } else {
                            String reactionType = this.getReactionType();
                            String reactionType1 = arg01.getReactionType();
                            if (reactionType == null ? reactionType1 == null : reactionType.equals(reactionType1)) {
                                String comment = this.getComment();
                                String comment1 = arg01.getComment();
                                if (comment == null ? comment1 == null : comment.equals(comment1)) {
                                    String userKey = this.getUserKey();
                                    String userKey1 = arg01.getUserKey();
                                    if (userKey == null ? userKey1 == null : userKey.equals(userKey1)) {
                                        String nickname = this.getNickname();
                                        String nickname1 = arg01.getNickname();
                                        if (nickname == null ? nickname1 == null : nickname.equals(nickname1)) {
                                            String thumbnail = this.getThumbnail();
                                            String thumbnail1 = arg01.getThumbnail();
                                            if (thumbnail == null ? thumbnail1 == null : thumbnail.equals(thumbnail1)) {
                                                String thumbnailSmall = this.getThumbnailSmall();
                                                String thumbnailSmall1 = arg01.getThumbnailSmall();
                                                if (thumbnailSmall == null ? thumbnailSmall1 == null : thumbnailSmall.equals(thumbnailSmall1)) {
                                                    String thumbnailMedium = this.getThumbnailMedium();
                                                    String thumbnailMedium1 = arg01.getThumbnailMedium();
                                                    if (thumbnailMedium == null ? thumbnailMedium1 == null : thumbnailMedium.equals(thumbnailMedium1)) {
                                                        if (this.getRegDate() != arg01.getRegDate()) {
                                                            z = false;
                                                        } else {
                                                            String position = this.getPosition();
                                                            String position1 = arg01.getPosition();
                                                            if (position == null ? position1 == null : position.equals(position1)) {
                                                                String duty = this.getDuty();
                                                                String duty1 = arg01.getDuty();
                                                                if (duty == null ? duty1 == null : duty.equals(duty1)) {
                                                                    String department = this.getDepartment();
                                                                    String department1 = arg01.getDepartment();
                                                                    if (department == null ? department1 == null : department.equals(department1)) {
                                                                        String fileName = this.getFileName();
                                                                        String fileName1 = arg01.getFileName();
                                                                        if (fileName == null ? fileName1 == null : fileName.equals(fileName1)) {
                                                                            if (this.getFileSize() != arg01.getFileSize()) {
                                                                                z = false;
                                                                            } else {
                                                                                String path = this.getPath();
                                                                                String path1 = arg01.getPath();
                                                                                if (path == null ? path1 == null : path.equals(path1)) {
                                                                                    if (this.getNestedCommentCount() != arg01.getNestedCommentCount()) {
                                                                                        z = false;
                                                                                    } else {
                                                                                        String moreNestedComments = this.getMoreNestedComments();
                                                                                        String moreNestedComments1 = arg01.getMoreNestedComments();
                                                                                        if (moreNestedComments == null ? moreNestedComments1 == null : moreNestedComments.equals(moreNestedComments1)) {
                                                                                            String reactionStrTime = this.getReactionStrTime();
                                                                                            String reactionStrTime1 = arg01.getReactionStrTime();
                                                                                            if (reactionStrTime == null ? reactionStrTime1 == null : reactionStrTime.equals(reactionStrTime1)) {
                                                                                                BaseUserInfoModel.VeaverIndiceInfo veaverIndiceInfo = this.getVeaverIndiceInfo();
                                                                                                BaseUserInfoModel.VeaverIndiceInfo veaverIndiceInfo1 = arg01.getVeaverIndiceInfo();
                                                                                                // Delegates to VeaverIndiceInfo.equals when this
                                                                                                // side is not null, which matches how hashCode uses
                                                                                                // VeaverIndiceInfo.hashCode for the same field.
                                                                                                if (veaverIndiceInfo == null ? veaverIndiceInfo1 == null : veaverIndiceInfo.equals(veaverIndiceInfo1)) {
                                                                                                    // The last check: when every earlier field matches,
                                                                                                    // only a difference in the reply flag can still
                                                                                                    // clear z.
                                                                                                    if (this.isReply() != arg01.isReply()) {
                                                                                                        z = false;
                                                                                                    }
                                                                                                } else {
                                                                                                    z = false;
                                                                                                }
                                                                                            } else {
                                                                                                z = false;
                                                                                            }
                                                                                        } else {
                                                                                            z = false;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    z = false;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            z = false;
                                                                        }
                                                                    } else {
                                                                        z = false;
                                                                    }
                                                                } else {
                                                                    z = false;
                                                                }
                                                            } else {
                                                                z = false;
                                                            }
                                                        }
                                                    } else {
                                                        z = false;
                                                    }
                                                } else {
                                                    z = false;
                                                }
                                            } else {
                                                z = false;
                                            }
                                        } else {
                                            z = false;
                                        }
                                    } else {
                                        z = false;
                                    }
                                } else {
                                    z = false;
                                }
                            } else {
                                z = false;
                            }
                        }
                    } else {
                        z = false;
                    }
                }
            }
        }
        // The method has a single exit, so the nested branches above only set z and never return
        // early.
        return z;
    }

    /**
     * Uses multiplier 59, 43 for a null reference, and 79 or 97 for the boolean, over the same
     * fields equals compares, so equal instances give equal codes. The int arithmetic wraps
     * silently on overflow.
     */
    @Override
    public int hashCode() {
        // Held for the null case of veaverIndiceInfo further down.
        int i = 43;
        String reactionId = this.getReactionId();
        int i1;
        if (reactionId == null) {
            i1 = 43;
        } else {
            i1 = reactionId.hashCode();
        }
        // Matches starting the result at 1 and computing 1*59 + hash(reactionId); with a null id
        // that is 43 + 59 = 102.
        i1 += 59;
        long reactionTime = this.getReactionTime();
        String reactionType = this.getReactionType();
        // A long is folded as (int)(v ^ v >>> 32); for example, 0x100000002 folds to 3. With every
        // field null or zero so far, this gives (102*59 + 0)*59 + 43 = 355105.
        int i2 = (reactionType == null ? 43 : reactionType.hashCode()) + (i1 * 59 + (int) (reactionTime ^ reactionTime >>> 32)) * 59;
        String comment = this.getComment();
        int i3 = (comment == null ? 43 : comment.hashCode()) + i2 * 59;
        String userKey = this.getUserKey();
        int i4 = (userKey == null ? 43 : userKey.hashCode()) + i3 * 59;
        String nickname = this.getNickname();
        int i5 = (nickname == null ? 43 : nickname.hashCode()) + i4 * 59;
        String thumbnail = this.getThumbnail();
        int i6 = (thumbnail == null ? 43 : thumbnail.hashCode()) + i5 * 59;
        String thumbnailSmall = this.getThumbnailSmall();
        int i7 = (thumbnailSmall == null ? 43 : thumbnailSmall.hashCode()) + i6 * 59;
        String thumbnailMedium = this.getThumbnailMedium();
        int i8 = (thumbnailMedium == null ? 43 : thumbnailMedium.hashCode()) + i7 * 59;
        long regDate = this.getRegDate();
        String position = this.getPosition();
        // regDate is mixed in with the same long fold between thumbnailMedium and position, which
        // keeps the field order the same as in equals.
        int i9 = (position == null ? 43 : position.hashCode()) + (i8 * 59 + (int) (regDate ^ regDate >>> 32)) * 59;
        String duty = this.getDuty();
        int i10 = (duty == null ? 43 : duty.hashCode()) + i9 * 59;
        String department = this.getDepartment();
        int i11 = (department == null ? 43 : department.hashCode()) + i10 * 59;
        String fileName = this.getFileName();
        int i12 = (fileName == null ? 43 : fileName.hashCode()) + i11 * 59;
        long fileSize = this.getFileSize();
        String path = this.getPath();
        // fileSize is folded in before path, following the same order as equals.
        int i13 = (path == null ? 43 : path.hashCode()) + (i12 * 59 + (int) (fileSize ^ fileSize >>> 32)) * 59;
        long nestedCommentCount = this.getNestedCommentCount();
        String moreNestedComments = this.getMoreNestedComments();
        // nestedCommentCount is folded before moreNestedComments, as in the comparison chain.
        int i14 = (moreNestedComments == null ? 43 : moreNestedComments.hashCode()) + (i13 * 59 + (int) (nestedCommentCount ^ nestedCommentCount >>> 32)) * 59;
        String reactionStrTime = this.getReactionStrTime();
        int i15 = (reactionStrTime == null ? 43 : reactionStrTime.hashCode()) + i14 * 59;
        BaseUserInfoModel.VeaverIndiceInfo veaverIndiceInfo = this.getVeaverIndiceInfo();
        // The final multiply by 59 leaves room for the boolean term added on the next line.
        int i16 = (i15 * 59 + (veaverIndiceInfo != null ? veaverIndiceInfo.hashCode() : i)) * 59;
        // true adds 79 and false adds 97, so two instances that differ only in the reply flag get
        // codes 18 apart.
        return (this.isReply() ? 79 : 97) + i16;
    }

    /**
     * Returns its argument as-is, including null, with no transformation.
     */
    public static String decode(String s) {
        return s;
    }

    /**
     * Like decode, this hands back the same reference it was given.
     */
    public static String decodeString(String s) {
        return s;
    }
}
