/*
 * Turns a recent-folder response into the list the screen renders by wrapping each timeline in a
 * RecentItem that starts unselected. It also holds two static string helpers.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper;

import com.renvenix.android.veaver.enterprise.model.folder.FolderRecentResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

import java.util.ArrayList;
import java.util.List;

public class RecentItemMapper {

    /**
     * Requires model.getData() and its timelines to be non-null; the presenter checks only
     * getData(). An empty timeline list gives an empty result, and the output order matches the
     * response.
     */
    public List<RecentItem> getRecentItemList(FolderRecentResponseModel model) {

        List<RecentItem> recentItems = new ArrayList<>();

        int count = 0;
        while (count < model.getData().getTimelines().size()) {
            RecentItem recentItem = new RecentItem();
            recentItem.setSelect(false);
            // count is advanced inside the get call, so each pass reads one timeline and moves on
            // to the next.
            recentItem.setTimeline(model.getData().getTimelines().get(count++));
            recentItems.add(recentItem);

        }

        return recentItems;


    }


    // Decodes from the end: the last char with k, the one before it with k2, alternating.
    public static String xorDecode(String input) {
        int k = 0x56;
        int k2 = 0x77;

        int len = input.length();
        char[] chars = new char[len];
        // For an odd length the loop ends after index 0 takes k, through the break when next goes
        // negative. For an even length index 0 takes k2 and i drops below zero.
        int i = len - 1;
        while (i >= 0) {
            chars[i] = (char) (input.charAt(i) ^ k);
            int next = i - 1;
            if (next < 0) {
                break;
            }
            chars[next] = (char) (input.charAt(next) ^ k2);
            i = next - 1;
        }

        return new String(chars);
    }

    /**
     * Returns its argument unchanged.
     */
    public static String decodeString(String s) {
        return s;
    }
}
