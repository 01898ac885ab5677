/*
 * Turns an assigned-timelines response into a list of AssignedItem objects, grouped and sorted for
 * display. getAssignedItemList copies each response timeline into a new item field by field, then
 * hands the list to SortData. SortData splits the items into completed, due today, not yet due and
 * overdue. It sorts each group with one of three comparators held in fields and joins them as
 * today, upcoming, overdue, completed. The current time is read once per SortData call, so the
 * grouping depends on the clock at mapping time.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper;

import com.renvenix.android.veaver.enterprise.model.timeline.AssignedTimelinesResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinUserItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.AssignedItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.core.TypedHolder;

public class AssignedItemMapper {
    public List<AssignedItem> getAssignedItemList(AssignedTimelinesResponseModel responseData){
        List<AssignedItem> items = new ArrayList<>();
        // Each pass fetches the timeline list again from the response, so data and timelines must
        // be non-null; an empty list gives an empty result. The category name feeds
        // setVideoTypeName, and every other value goes to the setter of the same name.
        for(int i=0;i<responseData.getData().getTimelines().size();i++){
            AssignedItem item = new AssignedItem();
            item.setTimelineIdx(responseData.getData().getTimelines().get(i).getTimelineIdx());
            item.setVideoIdx(responseData.getData().getTimelines().get(i).getVideoIdx());
            item.setVideoTypeName(responseData.getData().getTimelines().get(i).getVideoCategoryName());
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
            item.setAssignedInfo(responseData.getData().getTimelines().get(i).getAssignedInfo());
            item.setViewTime(responseData.getData().getTimelines().get(i).getViewTime());
            items.add(item);
        }
        return SortData(items);
    }

    /**
     * Returns 1 when item1 ends earlier, so later end dates sort first: with end dates 10 and 20,
     * the item ending at 20 leads. Used for the today and overdue groups.
     */
    private Comparator<AssignedItem> backDatacomparatorAscend = new Comparator<AssignedItem>() {
        @Override
        public int compare(AssignedItem item1, AssignedItem item2) {
            if(item1.getAssignedInfo().getEndDate()< item2.getAssignedInfo().getEndDate()){
                return 1;
            } else if(item1.getAssignedInfo().getEndDate() == item2.getAssignedInfo().getEndDate()){
                return 0;
            } else {
                return -1;
            }
        }
    };

    /**
     * The reversed test puts the earliest end date first; used for the not-yet-due group.
     */
    private Comparator<AssignedItem> frontDatacomparatorAscend = new Comparator<AssignedItem>() {
        @Override
        public int compare(AssignedItem item1, AssignedItem item2) {
            if(item1.getAssignedInfo().getEndDate()> item2.getAssignedInfo().getEndDate()){
                return 1;
            } else if(item1.getAssignedInfo().getEndDate() == item2.getAssignedInfo().getEndDate()){
                return 0;
            } else {
                return -1;
            }
        }
    };

    /**
     * Same pattern on completeDate, so the most recently completed item leads.
     */
    private Comparator<AssignedItem> completeDatacomparatorAscend = new Comparator<AssignedItem>() {
        @Override
        public int compare(AssignedItem item1, AssignedItem item2) {
            if(item1.getAssignedInfo().getCompleteDate()< item2.getAssignedInfo().getCompleteDate()){
                return 1;
            } else if(item1.getAssignedInfo().getCompleteDate() == item2.getAssignedInfo().getCompleteDate()){
                return 0;
            } else {
                return -1;
            }
        }
    };

    private List<AssignedItem> SortData(List<AssignedItem> items){
        List<AssignedItem> sortFrontItem = new ArrayList<>();
        List<AssignedItem> sortTodayItem = new ArrayList<>();
        List<AssignedItem> sortBackItem = new ArrayList<>();
        List<AssignedItem> sortCompleteItem = new ArrayList<>();
        List<AssignedItem> conjunctItem = new ArrayList<>();

        Date now = null;
        try {
            // now and each end date go through the same format-then-parse round trip with the same
            // two patterns, so the comparison below sees only what those patterns keep of each
            // instant.
            now = new SimpleDateFormat(TypedHolder.decodeString("")).parse(new SimpleDateFormat(PinUserItem.decodeString("")).format(new Date(System.currentTimeMillis())));
            for(int i=0; i<items.size(); i++){
                // The end date is converted for every item before the completion check, so every
                // item needs assigned info even when it is already complete.
                Date endDate = new SimpleDateFormat(TypedHolder.decodeString("")).parse(new SimpleDateFormat(PinUserItem.decodeString("")).format(new Date(items.get(i).getAssignedInfo().getEndDate())));
                int compare = now.compareTo(endDate);
                // A positive completion date puts the item in the completed group, whatever its
                // end date.
                if(items.get(i).getAssignedInfo().getCompleteDate() > 0){
                    sortCompleteItem.add(items.get(i));
                } else {
                    // compareTo is negative while the end date is still ahead, zero when the
                    // round-tripped values match, and positive once it has passed.
                    if(compare < 0){
                        // 미션 마감이 아직 안된 것
                        sortFrontItem.add(items.get(i));
                    } else if (compare == 0) {
                        // 오늘 마감
                        sortTodayItem.add(items.get(i));
                    } else {
                        // 미션 마감이 지난 것
                        sortBackItem.add(items.get(i));
                    }
                }
            }
        } catch (ParseException e) {
            // A parse failure stops the loop, and items not yet grouped are left out of the
            // result. A failure on now itself leaves every group empty, so an empty list is
            // returned.
            e.printStackTrace();
        }
        // 마감일 내림차순 정렬
        Collections.sort(sortTodayItem, backDatacomparatorAscend);
        // 마감일 내림차순 정렬
        Collections.sort(sortBackItem, backDatacomparatorAscend);
        // 마감일 오름차순 정렬
        Collections.sort(sortFrontItem, frontDatacomparatorAscend);
        // 완료일 내림차순 정렬
        Collections.sort(sortCompleteItem, completeDatacomparatorAscend);
        // Collections.sort is stable, so items with equal dates keep their response order within
        // each group.
        conjunctItem.addAll(sortTodayItem);
        conjunctItem.addAll(sortFrontItem);
        conjunctItem.addAll(sortBackItem);
        conjunctItem.addAll(sortCompleteItem);
        return conjunctItem;
    }

    // 뒤에서부터 두 글자씩, 번갈아 다른 키로 XOR 하여 문자열을 복원한다
    public static String decodeString(String input) {
        int length = input.length();
        char[] chars = new char[length];
        // The last index is XORed with 0x1d and the one before with 0x2a, alternating toward the
        // front. With length 3, indexes 2 and 0 take 0x1d and index 1 takes 0x2a.
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (input.charAt(i) ^ 0x1d);
            int prev = i - 1;
            if (prev < 0) {
                break;
            }
            chars[prev] = (char) (input.charAt(prev) ^ 0x2a);
            i = prev - 1;
        }
        return new String(chars);
    }

    public static String decode(String s) {
        // Returns its argument unchanged.
        return s;
    }

    public static String decodeXorString(String s) {
        return s;
    }
}
