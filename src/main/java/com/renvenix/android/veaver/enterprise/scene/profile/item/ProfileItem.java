/*
 * Holds a user's profile data: a header with the user and follow counts, a timeline list with its
 * total, and a folder list. Every part starts out empty and is filled through the setters that
 * Lombok generates. A static routine XORs text from the end back to the start, and two helpers
 * return their argument unchanged.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.item;

import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ProfileItem {
    private ListHeader listHeader = new ListHeader();
    private Item item = new Item();

    // profile > folder
    private List<FolderListItem> folderListItemList = new ArrayList<>();

    /**
     * This is a non-static inner class, so each instance needs an enclosing ProfileItem. That is
     * why the mapper builds a whole ProfileItem just to get one header.
     */
    @Data
    public class ListHeader {
        private BaseUserInfoModel user;
        private String myFollowingFlag;
        private long followingUserCount, followerUserCount;
    }

    @Data public class Item {
        private long timelinesCount;
        private List<TimelineListResponseModel.Timelines> timelines;

        /**
         * Starting with an empty list lets callers append to timelines without a null check,
         * unless a setter later replaces it.
         */
        public Item() {
            this.timelines = new ArrayList<>();
        }
    }

    /**
     * A null input throws NullPointerException. XOR with a fixed key undoes itself, so running
     * this twice gives back the first text.
     */
    public static String unscrambleText(final String input) {
        return xorToString(new StringBuilder(input), input.length()).toString();
    }

    // XORs every character with the same key, walking from the end two characters at a time
    private static StringBuilder xorToString(final StringBuilder output, int index) {
        if (index < 1) return output;
        output.setCharAt(--index, (char) (0x60 ^ output.charAt(index)));
        if (index < 1) return output;
        output.setCharAt(--index, (char) (0x60 ^ output.charAt(index)));
        return xorToString(output, index);
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
