/*
 * Holds one folder entry as a serializable value object: a numeric id, name and type strings, a
 * thumbnail reference, pin and recent-playlist counts, a new-pin flag and two long timestamps. The
 * nine fields are public and also exposed through getters. equals, hashCode and toString read
 * every field through those getters, in the same order, so equal objects always produce equal hash
 * codes. The static string helpers at the end of the class are not called by any of its own
 * methods.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folder.item;

import android.databinding.DynamicUtil;

import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;

import java.io.Serializable;

/**
 * Serializable lets instances be written with Java serialization; every field is a primitive or a
 * String, so nothing else needs to serialize alongside them.
 */
public class FolderListItem implements Serializable {
    /**
     * There is no setter for this count, so it can only be assigned through the public field.
     */
    public int recentPlaylistCount;
    /**
     * idx, uptDate and regDate are longs, and hashCode folds the upper and lower 32 bits of each
     * one into a single int.
     */
    public long idx;
    public String folderName;
    public String folderType;
    public String recentThumbnail;
    public int pinCount;
    /**
     * This flag is a String rather than a boolean, so equals compares its content, and null
     * matches only null.
     */
    public String newPinFlag;
    public long uptDate;
    public long regDate;

    public int getRecentPlaylistCount() {
        return recentPlaylistCount;
    }

    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderType() {
        return folderType;
    }

    public void setFolderType(String folderType) {
        this.folderType = folderType;
    }

    public String getRecentThumbnail() {
        return recentThumbnail;
    }

    public void setRecentThumbnail(String recentThumbnail) {
        this.recentThumbnail = recentThumbnail;
    }

    public int getPinCount() {
        return pinCount;
    }

    public void setPinCount(int pinCount) {
        this.pinCount = pinCount;
    }

    public String getNewPinFlag() {
        return newPinFlag;
    }

    public void setNewPinFlag(String newPinFlag) {
        this.newPinFlag = newPinFlag;
    }

    public long getUptDate() {
        return uptDate;
    }

    public void setUptDate(long uptDate) {
        this.uptDate = uptDate;
    }

    public long getRegDate() {
        return regDate;
    }

    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }

    @Override
    public String toString() {
        // The text between values comes from helpers in ReactionModel and DynamicUtil; string
        // concatenation turns a null String field into the text null instead of throwing.
        return ReactionModel.decodeString("") + getRecentPlaylistCount()
                + DynamicUtil.F("") + getIdx()
                + ReactionModel.decodeString("") + getFolderName()
                + DynamicUtil.F("") + getFolderType()
                + ReactionModel.decodeString("") + getRecentThumbnail()
                + DynamicUtil.F("") + getPinCount()
                + ReactionModel.decodeString("") + getNewPinFlag()
                + DynamicUtil.F("") + getUptDate()
                + ReactionModel.decodeString("") + getRegDate()
                + DynamicUtil.F("");
    }

    /**
     * equals calls this on the other object, so a subclass that overrides canEqual to reject plain
     * FolderListItem instances keeps equality symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof FolderListItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FolderListItem)) {
            return false;
        }
        FolderListItem other = (FolderListItem) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // The checks return false at the first field that differs; cheap primitive comparisons are
        // interleaved with the String ones in declaration order.
        if (getRecentPlaylistCount() != other.getRecentPlaylistCount()) {
            return false;
        }
        if (getIdx() != other.getIdx()) {
            return false;
        }
        String folderName = getFolderName();
        String otherFolderName = other.getFolderName();
        // This is a null-safe comparison: two nulls are equal, null against non-null differs, and
        // otherwise String.equals decides.
        if (folderName == null ? otherFolderName != null : !folderName.equals(otherFolderName)) {
            return false;
        }
        String folderType = getFolderType();
        String otherFolderType = other.getFolderType();
        if (folderType == null ? otherFolderType != null : !folderType.equals(otherFolderType)) {
            return false;
        }
        String recentThumbnail = getRecentThumbnail();
        String otherRecentThumbnail = other.getRecentThumbnail();
        if (recentThumbnail == null ? otherRecentThumbnail != null : !recentThumbnail.equals(otherRecentThumbnail)) {
            return false;
        }
        if (getPinCount() != other.getPinCount()) {
            return false;
        }
        String newPinFlag = getNewPinFlag();
        String otherNewPinFlag = other.getNewPinFlag();
        if (newPinFlag == null ? otherNewPinFlag != null : !newPinFlag.equals(otherNewPinFlag)) {
            return false;
        }
        if (getUptDate() != other.getUptDate()) {
            return false;
        }
        // Reaching this line means all eight earlier fields matched, so regDate alone decides the
        // result.
        return getRegDate() == other.getRegDate();
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash. For
        // example, with every field zero or null, result goes 1, then 59 after the count, 3481
        // after idx, and 3481*59+43 = 205422 after a null folderName.
        final int prime = 59;
        int result = 1;
        result = result * prime + getRecentPlaylistCount();
        long idx = getIdx();
        // The low half is XORed with the high half shifted down; idx 1 and idx 1L<<32 both give 1
        // here.
        result = result * prime + (int) (idx >>> 32 ^ idx);
        String folderName = getFolderName();
        // A null String contributes the constant 43 in place of a string hash.
        result = result * prime + (folderName == null ? 43 : folderName.hashCode());
        String folderType = getFolderType();
        result = result * prime + (folderType == null ? 43 : folderType.hashCode());
        String recentThumbnail = getRecentThumbnail();
        result = result * prime + (recentThumbnail == null ? 43 : recentThumbnail.hashCode());
        result = result * prime + getPinCount();
        String newPinFlag = getNewPinFlag();
        result = result * prime + (newPinFlag == null ? 43 : newPinFlag.hashCode());
        long uptDate = getUptDate();
        result = result * prime + (int) (uptDate >>> 32 ^ uptDate);
        long regDate = getRegDate();
        result = result * prime + (int) (regDate >>> 32 ^ regDate);
        return result;
    }

    // Decodes a string by XOR-ing characters from the end, alternating two keys.
    public static String decodeString(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        // Indexing starts at the last character, so that character always takes the first key and
        // the keys alternate toward index 0. For a length-3 input, indices 2 and 0 use the first
        // key and index 1 uses the second.
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (encoded.charAt(i) ^ 0x44);
            i--;
            // This exits mid-pair when an odd-length input runs out; a null input throws earlier,
            // at length().
            if (i < 0) {
                break;
            }
            chars[i] = (char) (encoded.charAt(i) ^ 0x58);
            i--;
        }
        return new String(chars);
    }

    /**
     * decode and decryptString both return their argument unchanged, null included.
     */
    public static String decode(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
