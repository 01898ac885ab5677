/*
 * Describes a user attached to a pin: a user key, a nickname, three thumbnail references,
 * position, duty and department texts, and two flag strings. The class has getters but no setters,
 * so the public fields are the only way to fill it. equals and hashCode cover all ten String
 * fields in the same order, each null-safe. toString joins the fields with separators from
 * ItemRange and AltXorStringDecoder. The static helpers at the end are not called by the instance
 * methods.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item;

import app.core.AltXorStringDecoder;
import app.core.ItemRange;

public class PinUserItem {
    /**
     * Every field is a String and may be null; equals, hashCode and toString all tolerate null for
     * each one.
     */
    public String userKey;
    public String nickName;
    public String thumbnail;
    /**
     * thumbnail, thumbnailSmall and thumbnailMedium are separate fields, each compared and hashed
     * on its own.
     */
    public String thumbnailSmall;
    public String thumbnailMedium;
    public String position;
    public String duty;
    public String department;
    /**
     * Both flags are Strings rather than booleans, so equality depends on their exact text.
     */
    public String deleteFlag;
    public String myFollowingFlag;

    public String getUserKey() {
        return userKey;
    }

    public String getNickName() {
        return nickName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailSmall() {
        return thumbnailSmall;
    }

    public String getThumbnailMedium() {
        return thumbnailMedium;
    }

    public String getPosition() {
        return position;
    }

    public String getDuty() {
        return duty;
    }

    public String getDepartment() {
        return department;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getMyFollowingFlag() {
        return myFollowingFlag;
    }

    @Override
    public String toString() {
        // Concatenation prints any null field as the text null rather than throwing.
        return ItemRange.decodeString("") + getUserKey()
                + AltXorStringDecoder.decodeString("") + getNickName()
                + ItemRange.decodeString("") + getThumbnail()
                + AltXorStringDecoder.decodeString("") + getThumbnailSmall()
                + ItemRange.decodeString("") + getThumbnailMedium()
                + AltXorStringDecoder.decodeString("") + getPosition()
                + ItemRange.decodeString("") + getDuty()
                + AltXorStringDecoder.decodeString("") + getDepartment()
                + ItemRange.decodeString("") + getDeleteFlag()
                + AltXorStringDecoder.decodeString("") + getMyFollowingFlag()
                + ItemRange.decodeString("");
    }

    /**
     * equals calls this on the other object, so a subclass that overrides canEqual to reject
     * PinUserItem keeps equality symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof PinUserItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PinUserItem)) {
            return false;
        }
        PinUserItem other = (PinUserItem) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String userKey = getUserKey();
        String otherUserKey = other.getUserKey();
        // This is a null-safe comparison: two nulls match, null against non-null differs, and
        // otherwise String.equals decides; the same pattern repeats for each later field.
        if (userKey == null ? otherUserKey != null : !userKey.equals(otherUserKey)) {
            return false;
        }
        String nickName = getNickName();
        String otherNickName = other.getNickName();
        if (nickName == null ? otherNickName != null : !nickName.equals(otherNickName)) {
            return false;
        }
        String thumbnail = getThumbnail();
        String otherThumbnail = other.getThumbnail();
        if (thumbnail == null ? otherThumbnail != null : !thumbnail.equals(otherThumbnail)) {
            return false;
        }
        String thumbnailSmall = getThumbnailSmall();
        String otherThumbnailSmall = other.getThumbnailSmall();
        if (thumbnailSmall == null ? otherThumbnailSmall != null : !thumbnailSmall.equals(otherThumbnailSmall)) {
            return false;
        }
        String thumbnailMedium = getThumbnailMedium();
        String otherThumbnailMedium = other.getThumbnailMedium();
        if (thumbnailMedium == null ? otherThumbnailMedium != null : !thumbnailMedium.equals(otherThumbnailMedium)) {
            return false;
        }
        String position = getPosition();
        String otherPosition = other.getPosition();
        if (position == null ? otherPosition != null : !position.equals(otherPosition)) {
            return false;
        }
        String duty = getDuty();
        String otherDuty = other.getDuty();
        if (duty == null ? otherDuty != null : !duty.equals(otherDuty)) {
            return false;
        }
        String department = getDepartment();
        String otherDepartment = other.getDepartment();
        if (department == null ? otherDepartment != null : !department.equals(otherDepartment)) {
            return false;
        }
        String deleteFlag = getDeleteFlag();
        String otherDeleteFlag = other.getDeleteFlag();
        if (deleteFlag == null ? otherDeleteFlag != null : !deleteFlag.equals(otherDeleteFlag)) {
            return false;
        }
        String myFollowingFlag = getMyFollowingFlag();
        String otherMyFollowingFlag = other.getMyFollowingFlag();
        // The last field's result is returned directly: true when both values are null or both are
        // equal text.
        return myFollowingFlag == null ? otherMyFollowingFlag == null : myFollowingFlag.equals(otherMyFollowingFlag);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash, with 43 for
        // null. For example, with all fields null, result goes 1, then 102, then 102*59+43 = 6061.
        // Later steps pass the int range and wrap silently, which a hash code tolerates.
        final int prime = 59;
        int result = 1;
        String userKey = getUserKey();
        result = result * prime + (userKey == null ? 43 : userKey.hashCode());
        String nickName = getNickName();
        result = result * prime + (nickName == null ? 43 : nickName.hashCode());
        String thumbnail = getThumbnail();
        result = result * prime + (thumbnail == null ? 43 : thumbnail.hashCode());
        String thumbnailSmall = getThumbnailSmall();
        result = result * prime + (thumbnailSmall == null ? 43 : thumbnailSmall.hashCode());
        String thumbnailMedium = getThumbnailMedium();
        result = result * prime + (thumbnailMedium == null ? 43 : thumbnailMedium.hashCode());
        String position = getPosition();
        result = result * prime + (position == null ? 43 : position.hashCode());
        String duty = getDuty();
        result = result * prime + (duty == null ? 43 : duty.hashCode());
        String department = getDepartment();
        result = result * prime + (department == null ? 43 : department.hashCode());
        String deleteFlag = getDeleteFlag();
        result = result * prime + (deleteFlag == null ? 43 : deleteFlag.hashCode());
        String myFollowingFlag = getMyFollowingFlag();
        result = result * prime + (myFollowingFlag == null ? 43 : myFollowingFlag.hashCode());
        return result;
    }

    // Decodes a string by XOR-ing characters from the end, alternating two keys.
    public static String decodeString(String encoded) {
        // A null input throws here, at length().
        int length = encoded.length();
        char[] chars = new char[length];
        // Indexing starts at the last character, so that character always takes the first key. For
        // an even length, index 0 gets the second key; for an odd length, index 0 gets the first.
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (encoded.charAt(i) ^ 0x20);
            i--;
            // This exits after the first key when an odd-length input reaches index 0.
            if (i < 0) {
                break;
            }
            chars[i] = (char) (encoded.charAt(i) ^ 0x2E);
            i--;
        }
        return new String(chars);
    }

    /**
     * Returns its argument unchanged, null included.
     */
    public static String xorDecode(String s) {
        return s;
    }
}
