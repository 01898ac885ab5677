/*
 * Holds one timeline that another user shared, filled by Jackson straight into its public fields,
 * with unknown JSON keys skipped. The getters read those fields, and equals, hashCode and toString
 * all go through the getters rather than the fields. A subclass that overrides a getter therefore
 * changes all three together. equals and hashCode cover the same seven fields, so equal items
 * always land in the same hash bucket.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist.item;

import app.core.PushMessage;
import app.core.ViewUtils;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BySharedUserItem {
    /**
     * 태그
     */
    public String tag;
    /**
     * 타임라인 타이틀
     */
    public String title;
    /**
     * 공유한 유저 THUMBNAIL
     */
    public String sharedUserThumbnail;
    /**
     * 공유한 유저 이름
     */
    public String sharedUserName;
    /**
     * 공유일
     */
    public long sharedDate;
    /**
     * 공유된 타임라인 우선순위
     */
    public int priority;
    /**
     * 타임라인 썸네일
     */
    public String thumbnail;

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getSharedUserThumbnail() {
        return sharedUserThumbnail;
    }

    /**
     * Called on the other object from equals, so a subclass that overrides it to demand its own
     * type makes equality fail from both sides and keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof BySharedUserItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BySharedUserItem)) {
            return false;
        }
        BySharedUserItem other = (BySharedUserItem) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getSharedDate() != other.getSharedDate()) {
            return false;
        }
        if (getPriority() != other.getPriority()) {
            return false;
        }
        String thisSharedUserThumbnail = getSharedUserThumbnail();
        String otherSharedUserThumbnail = other.getSharedUserThumbnail();
        // Null-safe comparison used for each string field: two nulls count as equal, a null
        // against a non-null does not, and otherwise String.equals decides.
        if (thisSharedUserThumbnail == null ? otherSharedUserThumbnail != null
                : !thisSharedUserThumbnail.equals(otherSharedUserThumbnail)) {
            return false;
        }
        String thisSharedUserName = getSharedUserName();
        String otherSharedUserName = other.getSharedUserName();
        if (thisSharedUserName == null ? otherSharedUserName != null
                : !thisSharedUserName.equals(otherSharedUserName)) {
            return false;
        }
        String thisTitle = getTitle();
        String otherTitle = other.getTitle();
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            return false;
        }
        String thisTag = getTag();
        String otherTag = other.getTag();
        if (thisTag == null ? otherTag != null : !thisTag.equals(otherTag)) {
            return false;
        }
        String thisThumbnail = getThumbnail();
        String otherThumbnail = other.getThumbnail();
        if (thisThumbnail == null ? otherThumbnail != null : !thisThumbnail.equals(otherThumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields equals compares, in the same order, as result * 59 + fieldHash, letting
        // int overflow wrap.
        final int PRIME = 59;
        int result = 1;
        long sharedDateValue = getSharedDate();
        // Folds the 64-bit date into 32 bits by XORing its high and low halves: 0x100000001 has 1
        // in both halves and contributes 0, while 7 contributes 7.
        result = result * PRIME + (int) (sharedDateValue ^ (sharedDateValue >>> 32));
        result = result * PRIME + getPriority();
        String sharedUserThumbnailValue = getSharedUserThumbnail();
        // A null string adds the fixed 43 instead of calling hashCode on null.
        result = result * PRIME + (sharedUserThumbnailValue == null ? 43 : sharedUserThumbnailValue.hashCode());
        String sharedUserNameValue = getSharedUserName();
        result = result * PRIME + (sharedUserNameValue == null ? 43 : sharedUserNameValue.hashCode());
        String titleValue = getTitle();
        result = result * PRIME + (titleValue == null ? 43 : titleValue.hashCode());
        String tagValue = getTag();
        result = result * PRIME + (tagValue == null ? 43 : tagValue.hashCode());
        String thumbnailValue = getThumbnail();
        result = result * PRIME + (thumbnailValue == null ? 43 : thumbnailValue.hashCode());
        return result;
    }

    public long getSharedDate() {
        return sharedDate;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSharedUserName() {
        return sharedUserName;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        // Inserting at index 0 of an empty builder is the same as appending. Each value follows a
        // label from decodeString of PushMessage or ViewUtils, alternating between the two, and
        // null fields print as null.
        return new StringBuilder().insert(0, PushMessage.decodeString("")).append(getSharedDate())
                .append(ViewUtils.decodeString("")).append(getPriority()).append(PushMessage.decodeString(""))
                .append(getSharedUserThumbnail()).append(ViewUtils.decodeString("")).append(getSharedUserName())
                .append(PushMessage.decodeString("")).append(getTitle()).append(ViewUtils.decodeString("")).append(getTag())
                .append(PushMessage.decodeString("")).append(getThumbnail()).append(ViewUtils.decodeString("")).toString();
    }

    // 뒤에서부터 두 글자씩, 번갈아 다른 키로 XOR 하여 문자열을 복원한다
    public static String decodeString(String input) {
        int length = input.length();
        char[] chars = new char[length];
        // The key a character gets depends on its distance from the end. With length 5, indexes 4,
        // 2 and 0 take 0x2e and 3 and 1 take 0x2c. With length 4, indexes 3 and 1 take 0x2e and 2
        // and 0 take 0x2c.
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (input.charAt(i) ^ 0x2e);
            int prev = i - 1;
            // Reached on odd lengths once index 0 is done. An empty input never enters the loop
            // and yields an empty string.
            if (prev < 0) {
                break;
            }
            chars[prev] = (char) (input.charAt(prev) ^ 0x2c);
            i = prev - 1;
        }
        return new String(chars);
    }

    public static String decode(String s) {
        // Returns its argument as is, so null comes back as null.
        return s;
    }

    public static String decodeXorString(String s) {
        return s;
    }
}
