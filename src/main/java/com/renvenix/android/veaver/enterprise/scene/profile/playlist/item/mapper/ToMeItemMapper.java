/*
 * Converts a response of timelines shared to the user into a list of ToMeItem objects by copying
 * each timeline's fields one to one, and also holds stateless static string helpers.
 * getToMeItemList walks the timelines of responseModel.getData() in order and keeps that order in
 * its result. The comparator field orders ToMeItem values by the shared date from their shared
 * info. xorDecode transforms characters in pairs from the end of the string, while decode and
 * decodeString return their argument unchanged.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper;

import com.renvenix.android.veaver.enterprise.model.timeline.ToSharedTimelinesResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ToMeItemMapper {

    /**
     * Returns 1 when lhs was shared later and -1 otherwise, so equal dates also give -1.
     */
    private Comparator<ToMeItem> comparatorAscend = new Comparator<ToMeItem>() {
        @Override
        public int compare(ToMeItem lhs, ToMeItem rhs) {
            return lhs.getToSharedInfo().getSharedDate() > rhs.getToSharedInfo().getSharedDate() ? 1 : -1; // Ascending Order
        }
    };

    /**
     * Builds a fresh list with one new ToMeItem per timeline; an empty timeline list yields an
     * empty list. The response, its data and its timelines list must be non-null, or the first
     * getData() or getTimelines() call throws NullPointerException.
     */
    public List<ToMeItem> getToMeItemList(ToSharedTimelinesResponseModel responseModel) {

        List<ToMeItem> toMeItemList = new ArrayList<>();
        // The loop re-reads the timelines list for its size and for each field, so every copied
        // value comes from the same index of the same list.
        for (int index = 0; index < responseModel.getData().getTimelines().size(); index++) {
            ToMeItem toMeItem = new ToMeItem();

            toMeItem.setTimelineIdx(responseModel.getData().getTimelines().get(index).getTimelineIdx());
            toMeItem.setVideoIdx(responseModel.getData().getTimelines().get(index).getVideoIdx());
            toMeItem.setVideoCategoryName(responseModel.getData().getTimelines().get(index).getVideoCategoryName());
            toMeItem.setType(responseModel.getData().getTimelines().get(index).getType());
            toMeItem.setName(responseModel.getData().getTimelines().get(index).getName());
            toMeItem.setDescription(responseModel.getData().getTimelines().get(index).getDescription());
            toMeItem.setTag(responseModel.getData().getTimelines().get(index).getTag());
            toMeItem.setThumbnail(responseModel.getData().getTimelines().get(index).getThumbnail());
            toMeItem.setViewCount(responseModel.getData().getTimelines().get(index).getViewCount());
            toMeItem.setLikeCount(responseModel.getData().getTimelines().get(index).getLikeCount());
            toMeItem.setCommentCount(responseModel.getData().getTimelines().get(index).getCommentCount());
            toMeItem.setPlayTime(responseModel.getData().getTimelines().get(index).getPlayTime());
            toMeItem.setPublicFlag(responseModel.getData().getTimelines().get(index).getPublicFlag());
            toMeItem.setAdminFlag(responseModel.getData().getTimelines().get(index).getAdminFlag());
            toMeItem.setHiddenFlag(responseModel.getData().getTimelines().get(index).getHiddenFlag());
            toMeItem.setDeleteFlag(responseModel.getData().getTimelines().get(index).getDeleteFlag());
            toMeItem.setRegDate(responseModel.getData().getTimelines().get(index).getRegDate());
            toMeItem.setUser(responseModel.getData().getTimelines().get(index).getUser());
            toMeItem.setToSharedInfo(responseModel.getData().getTimelines().get(index).getToSharedInfo());

            // These three fields are copied the same way as the ones above.
            toMeItem.setViewTime(responseModel.getData().getTimelines().get(index).getViewTime());
            toMeItem.setSnsShareFlag(responseModel.getData().getTimelines().get(index).getSnsShareFlag());
            toMeItem.setVideoStatusFlag(responseModel.getData().getTimelines().get(index).getVideoStatusFlag());


            toMeItemList.add(toMeItem);
        }

        return toMeItemList;
    }

    // Decodes a string by XOR-ing characters from the end, alternating keys 125 and 90.
    public static String xorDecode(String data){
        // Characters are handled in pairs counted from the end, with the last of each pair using
        // key 125. For a length of 3, the pass with i=2 sets positions 1 (key 90) and 2 (key 125),
        // and the pass with i=0 sets only position 0 (key 125).
        int dataLen = data.length();
        char xor[] = new char[dataLen];
        for(int i= dataLen-1; i>=0; i -= 2){
            // With an odd length, the first character has no partner, so this guard stops index -1
            // from being read.
            if (i>0){
                xor[i-1] = (char)(data.charAt(i-1) ^ 90);
            }
            xor[i] = (char)(data.charAt(i) ^ 125);
        }
        return (new String(xor));
    }

    /**
     * Returns the argument itself, with no transformation.
     */
    public static String decode(String s) {
        return s;
    }

    /**
     * Returns the argument itself, with no transformation.
     */
    public static String decodeString(String s) {
        return s;
    }
}
