/*
 * Copies server response models into ProfileItem parts: the follow header, a first or added page
 * of timelines, and the folder list. Each mapper does its copying inside a try block that prints
 * and swallows any exception. Callers therefore get a partly filled or empty result instead of an
 * error. A static two-key XOR routine and a helper that returns its argument unchanged sit
 * alongside them.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.item.mapper;

import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderGetResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.MeProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import java.util.ArrayList;
import java.util.List;

public class ProfileItemMapper {
    public ProfileItem.ListHeader getProfileItemListHeader(MeProfileInfoResponseModel response){
        ProfileItem profileItem = new ProfileItem();

        // If getData() is null or a getter throws, fields set before the failure keep their
        // values. The rest keep their defaults: user and flag stay null, and both counts stay 0.
        try {
            profileItem.getListHeader().setUser(response.getData().getUser());
            profileItem.getListHeader().setFollowerUserCount(response.getData().getFollowerUserCount());
            profileItem.getListHeader().setFollowingUserCount(response.getData().getFollowingUserCount());
            profileItem.getListHeader().setMyFollowingFlag(response.getData().getMyFollowingFlag());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return profileItem.getListHeader();
    }

    public ProfileItem.Item getTimelineItem(TimelineListResponseModel response){
        ProfileItem profileItem = new ProfileItem();
        try{
            // The setter stores whatever list the response gives. A null list therefore replaces
            // the empty list made by the Item constructor with null.
            profileItem.getItem().setTimelines(response.getData().getTimelines());
            profileItem.getItem().setTimelinesCount(response.getData().getTimelinesCount());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return profileItem.getItem();
    }

    public ProfileItem.Item addTimelineItem(TimelineListResponseModel response, ProfileItem profileItem){
        try{
            // This changes the caller's ProfileItem in place. The total is overwritten first and
            // then each new timeline is appended, so a page of 10 added to 20 held gives 30
            // entries. A null page list throws only after the count has already changed.
            profileItem.getItem().setTimelinesCount(response.getData().getTimelinesCount());
            for (TimelineListResponseModel.Timelines timeline: response.getData().getTimelines()){
                profileItem.getItem().getTimelines().add(timeline);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null profileItem fails inside the try and then again here, outside it. So that
        // NullPointerException reaches the caller.
        return profileItem.getItem();
    }

    /**
     * Folder
     */
    public List<FolderListItem> getFolderListItem(FolderGetResponseModel response) {
        List<FolderListItem> folderLists = new ArrayList<>();
        try {
            // The folder list is fetched again on every pass. A null data or folder list ends the
            // loop through the catch with an empty result.
            for (int x = 0; x<response.getData().getFolders().size(); x++){
                FolderListItem folderListItem = new FolderListItem();
                folderListItem.setIdx(response.getData().getFolders().get(x).getIdx());
                // Joining with "" turns a null name into the text "null" instead of leaving it
                // null. The same holds for the pin flag below.
                folderListItem.setFolderName("" + response.getData().getFolders().get(x).getFolderName());
                // Only type indexes 1, 2 and 3 set a folder type. Any other index leaves the
                // folder type unset.
                if (response.getData().getFolders().get(x).getFolderTypeIdx() == 1) folderListItem.setFolderType(ProfileAlbumContract.xorDecodeText(""));
                else if (response.getData().getFolders().get(x).getFolderTypeIdx() == 2) folderListItem.setFolderType(BaseTimelineModel.decodeText(""));
                else if (response.getData().getFolders().get(x).getFolderTypeIdx() == 3) folderListItem.setFolderType(ProfileAlbumContract.xorDecodeText(""));
                folderListItem.setRecentThumbnail(response.getData().getFolders().get(x).getRecentThumbnail());
                folderListItem.setPinCount(response.getData().getFolders().get(x).getPinCount());
                folderListItem.setNewPinFlag("" + response.getData().getFolders().get(x).getNewPinFlag());
                folderListItem.setUptDate(response.getData().getFolders().get(x).getUptDate());
                folderListItem.setRegDate(response.getData().getFolders().get(x).getRegDate());

                // If a getter throws partway through, folders added so far stay in the result and
                // the rest are dropped.
                folderLists.add(folderListItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return folderLists;
    }

    /**
     * A null input throws NullPointerException. Each position's key depends only on its distance
     * from the end, so running this twice restores the text.
     */
    public static String unscrambleText(final String input) {
        return xorToString(new StringBuilder(input), input.length()).toString();
    }

    // Walks from the end, XORing characters alternately with two keys
    private static StringBuilder xorToString(final StringBuilder output, int index) {
        if (index < 1) return output;
        // For a string of length 3, index 2 takes 0x65 and index 1 takes 0x30. The recursive call
        // then gives index 0 the key 0x65, so the last character always gets 0x65.
        output.setCharAt(--index, (char) (0x65 ^ output.charAt(index)));
        if (index < 1) return output;
        output.setCharAt(--index, (char) (0x30 ^ output.charAt(index)));
        return xorToString(output, index);
    }

    public static String decode(String s) {
        return s;
    }
}
