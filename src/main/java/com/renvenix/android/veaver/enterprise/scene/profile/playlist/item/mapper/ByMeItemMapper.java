/*
 * Builds ByMeItem objects from a by-shared timelines response, one per timeline, and returns them
 * in the order the response lists them, without sorting. Each value is copied into the setter of
 * the same name. Besides the common timeline fields, the copy carries share info, the SNS share
 * flag and the video status flag.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper;

import com.renvenix.android.veaver.enterprise.model.timeline.BySharedTimelinesResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ByMeItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ByMeItemMapper {
    public List<ByMeItem> getByMeItemList(BySharedTimelinesResponseModel responseData){
        List<ByMeItem> items = new ArrayList<>();
        // The response's data and timeline list are fetched again on each pass, so neither may be
        // null; an empty list returns an empty result.
        for(int i=0;i<responseData.getData().getTimelines().size();i++){
            ByMeItem item = new ByMeItem();
            item.setTimelineIdx(responseData.getData().getTimelines().get(i).getTimelineIdx());
            item.setVideoIdx(responseData.getData().getTimelines().get(i).getVideoIdx());
            item.setVideoCategoryName(responseData.getData().getTimelines().get(i).getVideoCategoryName());
            item.setType(responseData.getData().getTimelines().get(i).getType());
            item.setName(responseData.getData().getTimelines().get(i).getName());
            item.setDescription(responseData.getData().getTimelines().get(i).getDescription());
            item.setTag(responseData.getData().getTimelines().get(i).getTag());
            item.setThumbnail(responseData.getData().getTimelines().get(i).getThumbnail());
            item.setViewCount(responseData.getData().getTimelines().get(i).getViewCount());
            item.setLikeCount(responseData.getData().getTimelines().get(i).getLikeCount());
            item.setCommentCount(responseData.getData().getTimelines().get(i).getCommentCount());
            item.setPlayTime(responseData.getData().getTimelines().get(i).getPlayTime());
            item.setPublicFlag(responseData.getData().getTimelines().get(i).getPublicFlag());
            item.setAdminFlag(responseData.getData().getTimelines().get(i).getAdminFlag());
            item.setHiddenFlag(responseData.getData().getTimelines().get(i).getHiddenFlag());
            item.setDeleteFlag(responseData.getData().getTimelines().get(i).getDeleteFlag());
            item.setRegDate(responseData.getData().getTimelines().get(i).getRegDate());
            item.setUser(responseData.getData().getTimelines().get(i).getUser());
            item.setBySharedInfo(responseData.getData().getTimelines().get(i).getBySharedInfo());
            item.setViewTime(responseData.getData().getTimelines().get(i).getViewTime());
            item.setSnsShareFlag(responseData.getData().getTimelines().get(i).getSnsShareFlag());
            item.setVideoStatusFlag(responseData.getData().getTimelines().get(i).getVideoStatusFlag());

            items.add(item);
        }
        return items;
    }

    /**
     * Orders by the share info's shared date, earlier first, so both items need share info.
     */
    private Comparator<ByMeItem> comparatorAscend = new Comparator<ByMeItem>() {
        @Override
        public int compare(ByMeItem item1, ByMeItem item2) {
            if(item1.getBySharedInfo().getSharedDate()> item2.getBySharedInfo().getSharedDate()){
                return 1;
            } else {
                return -1;
            }
        }
    };

    // 뒤에서부터 두 글자씩, 번갈아 다른 키로 XOR 하여 문자열을 복원한다
    public static String decodeString(String input) {
        int length = input.length();
        char[] chars = new char[length];
        // The last index is XORed with 0x19 and the one before with 0x55, alternating toward the
        // front. In a four-character input, indexes 3 and 1 take 0x19 and 2 and 0 take 0x55. An
        // empty input returns an empty string.
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (input.charAt(i) ^ 0x19);
            int prev = i - 1;
            if (prev < 0) {
                break;
            }
            chars[prev] = (char) (input.charAt(prev) ^ 0x55);
            i = prev - 1;
        }
        return new String(chars);
    }

    public static String decodeXorString(String s) {
        // Returns its argument unchanged.
        return s;
    }
}
