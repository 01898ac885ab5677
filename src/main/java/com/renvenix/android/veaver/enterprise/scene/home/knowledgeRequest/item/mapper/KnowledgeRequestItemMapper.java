/*
 * Converts server responses about knowledge requests into flat lists of KnowledgeRequestItem rows
 * for a list display. View type 0 marks a request row and view type 1 marks a reply row. A request
 * that carries a reply is followed directly by that reply's row, and the end-row flag marks the
 * last row of each request's group. addReplyList splices a fetched page of replies into a shared
 * list after a given position, then re-marks which reply of that parent is last.
 */
package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper;

import com.renvenix.android.veaver.enterprise.model.home.KnowledgeRequestMoreResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.KnowledgeRequestResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinUserItem;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.core.AppLog;

/**
 * Holds no fields, so one instance can serve any number of mapping calls.
 */
public class KnowledgeRequestItemMapper {
    
    
    /**
     * Each request yields a type-0 row carrying the page total, followed by a type-1 row for its
     * reply if it has one. For requests A (with a reply) and B (without), the result is A,
     * A-reply, B, with endRow false on A and true on A-reply and B.
     */
    public List<KnowledgeRequestItem> getKnowledgeRequestItemList(KnowledgeRequestResponseModel responseModel) {
        List<KnowledgeRequestItem> parseItemList = new ArrayList<KnowledgeRequestItem>();
        // responseModel, getData() and getList() must be non-null; an empty page returns an empty
        // list.
        if (responseModel.getData().getList().size() > 0) {
            for (KnowledgeRequestResponseModel.KnowledgeRequest request : responseModel.getData().getList()) {
                KnowledgeRequestItem item = new KnowledgeRequestItem();
                item.setTotalCount(responseModel.getData().getTotalCount());
                item.setIdx(request.getIdx());
                item.setContent(request.getContent());
                item.setUser(request.getUser());
                item.setRegDate(request.getRegDate());
                item.setSolveFlag(request.getSolveFlag());
                item.setMoreResponse(request.getMoreResponse());
                item.setViewType(0);
                // getMoreResponse() must be non-null here or equals throws; a match with the
                // decoded marker turns on the row's more-reply flag.
                boolean replyFlag = request.getMoreResponse().equals(PinUserItem.xorDecode(""));
                item.setMoreReplyFlag(replyFlag);
                // A request row closes its group only when no reply row will follow it.
                if(request.getResponse() == null){
                    item.setEndRowFlag(true);
                }else{
                    item.setEndRowFlag(false);
                }
                parseItemList.add(item);


                if(request.getResponse() != null){
                    KnowledgeRequestResponseModel.KnowledgeRequestReply reply = request.getResponse();
                    KnowledgeRequestItem replyItem = new KnowledgeRequestItem();
                    // parentIdx ties the reply to its request, which is how addReplyList and the
                    // adapter's removeItem find a request's replies.
                    replyItem.setParentIdx(request.getIdx()); // 글 아이디
                    replyItem.setIdx(reply.getIdx());
                    replyItem.setContent(reply.getContent());
                    replyItem.setUser(reply.getUser());
                    replyItem.setRegDate(reply.getRegDate());
                    replyItem.setSolveFlag(reply.getSolveFlag());
                    replyItem.setEndRowFlag(true);
                    replyItem.setViewType(1);
                    parseItemList.add(replyItem);
                }

            }
        }
        return parseItemList;
    }

    /**
     * Maps the single request of a "more" response the same way, but totalCount is set to 0
     * because this response carries no page total. A null model gives an empty list; a non-null
     * model whose getData() is null throws.
     */
    public List<KnowledgeRequestItem> getKnowledgeRequestItemList(KnowledgeRequestMoreResponseModel moreResponseModel) {
        List<KnowledgeRequestItem> parseItemList = new ArrayList<KnowledgeRequestItem>();

        if(moreResponseModel != null){
            KnowledgeRequestResponseModel.KnowledgeRequest request = moreResponseModel.getData();
            KnowledgeRequestItem item = new KnowledgeRequestItem();
            item.setTotalCount(0);
            item.setIdx(request.getIdx());
            item.setContent(request.getContent());
            item.setUser(request.getUser());
            item.setRegDate(request.getRegDate());
            item.setSolveFlag(request.getSolveFlag());
            item.setMoreResponse(request.getMoreResponse());
            item.setViewType(0);
            // Matching the marker decoded by ProfileShootContract sets the more-reply flag.
            boolean replyFlag = request.getMoreResponse().equals(ProfileShootContract.xorDecode(""));
            item.setMoreReplyFlag(replyFlag);

            if(request.getResponse() == null){
                item.setEndRowFlag(true);
            }else{
                item.setEndRowFlag(false);
            }
            parseItemList.add(item);

            if(request.getResponse() != null){
                KnowledgeRequestResponseModel.KnowledgeRequestReply reply = request.getResponse();
                KnowledgeRequestItem replyItem = new KnowledgeRequestItem();
                replyItem.setParentIdx(request.getIdx()); // 글 아이디
                replyItem.setIdx(reply.getIdx());
                replyItem.setContent(reply.getContent());
                replyItem.setUser(reply.getUser());
                replyItem.setRegDate(reply.getRegDate());
                replyItem.setSolveFlag(reply.getSolveFlag());
                replyItem.setEndRowFlag(true);
                replyItem.setViewType(1);
                parseItemList.add(replyItem);
            }
        }
        return parseItemList;
    }


    /**
     * Every row is type 1 and tagged with the given parentIdx, the page's reply total and the
     * page-level moreResponse, so all rows share one moreResponse value.
     */
    public List<KnowledgeRequestItem> getKnowledgeRequestReplyItemList(long parentIdx,KnowledgeRequestResponseModel responseModel) {
        List<KnowledgeRequestItem> parseItemList = new ArrayList<KnowledgeRequestItem>();
        // The size check also guards the get(size - 1) below, which sets endRow only on the final
        // reply; other rows keep the item's default.
        if (responseModel.getData().getList().size() > 0) {
            for (KnowledgeRequestResponseModel.KnowledgeRequest reply : responseModel.getData().getList()) {
                KnowledgeRequestItem item = new KnowledgeRequestItem();
                item.setReplyTotalCount(responseModel.getData().getTotalCount());
                item.setIdx(reply.getIdx());
                item.setContent(reply.getContent());
                item.setUser(reply.getUser());
                item.setRegDate(reply.getRegDate());
                item.setSolveFlag(reply.getSolveFlag());
                item.setMoreResponse(responseModel.getData().getMoreResponse());
                item.setParentIdx(parentIdx);
                item.setViewType(1);

                parseItemList.add(item);
            }

            // 마지막 항목에 끝 표시
            parseItemList.get(parseItemList.size() - 1).setEndRowFlag(true);
        }
        return parseItemList;
    }

    //더보기로 가져올 때
    public void addReplyList(int position, AtomicReference<List<KnowledgeRequestItem>> itemList, List<KnowledgeRequestItem> replyList) {
        //more reply
        String moreRes = replyList.get(0).getMoreResponse();

        // 더 있는지 없는지
        itemList.get().get(position).setMoreResponse(moreRes);
        // The first reply's moreResponse is copied onto the parent row at position, and a match
        // with the decoded marker sets that row's more-reply flag. replyList must be non-empty or
        // get(0) throws.
        boolean flag = ProfileShootContract.xorDecode("").equals(moreRes);
        itemList.get().get(position).setMoreReplyFlag(flag);

        // Replies go in order right after position: with position 4 and three replies, they land
        // at 5, 6 and 7, and later rows shift down.
        int iii = 1;
        for (KnowledgeRequestItem item : replyList) {
            itemList.get().add(position + iii, item);
            iii++;
        }

        AppLog.errorTagged(PinUserItem.xorDecode(""),position+"");


        //리플중에 마지막 지정하기 위해서 넣어줌
        long parenrIdx = replyList.get(0).getParentIdx();
        // Two passes mark the end of this parent's reply group. The first clears endRow on every
        // type-1 row of the parent and keeps the idx of the last one in list order. The second
        // sets endRow on each row with that idx. If no row matches, replyLastIdx stays 0.
        long replyLastIdx = 0;
        for (int i = 0; i < itemList.get().size(); i++) {
            if (itemList.get().get(i).getViewType() == 1) {
                if(itemList.get().get(i).getParentIdx() == parenrIdx){
                    itemList.get().get(i).setEndRowFlag(false);
                    replyLastIdx = itemList.get().get(i).getIdx();
                }
            }
        }



        // The match is by idx alone and covers every row, whatever its view type.
        for (int i = 0; i < itemList.get().size(); i++) {
            if(itemList.get().get(i).getIdx() == replyLastIdx){
                itemList.get().get(i).setEndRowFlag(true);
            }
        }

    }


    /**
     * Walks from the last character to the first, XOR-ing characters alternately with 66 and 43,
     * beginning with 66 on the last; the result has the same length as the input.
     */
    public static String xorDecode(String str) {
        int len = str.length();
        char[] chars = new char[len];
        boolean flag = true;
        for (int i = len - 1; i >= 0; ) {
            if (flag) {
                chars[i] = (char) (str.charAt(i) ^ 66);
                i--;
            } else {
                chars[i] = (char) (str.charAt(i) ^ 43);
                i--;
            }
            flag = !flag;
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
