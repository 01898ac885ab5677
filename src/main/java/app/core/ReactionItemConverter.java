/*
 * Turns a reaction list response into SocialSetItem rows for display. convertReactions picks one
 * of two layouts by the response's latest flag: grouped, which flattens each reaction-time bucket
 * in order, or flat. Each reaction is copied through toSocialSetItem. markIndexTypes then labels
 * every row as starting a new time index, continuing one, or belonging to the flat layout, testing
 * the flag the same way convertReactions does.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.reaction.ReactionResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.item.SocialSetItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 소셜 목록 조회 Response를 소셜 목록을 보여주기위한 Item으로 변환
 */
public class ReactionItemConverter {

    private Comparator<ReactionResponseModel.Reaction> timeComparator;

    private Comparator<ReactionResponseModel.Reaction> indexComparator;

    public ReactionItemConverter() {
        this.timeComparator = new ReactionDateComparator(this);
        this.indexComparator = new ReactionComparator(this);
    }

    /**
     * 소셜 요청 응답을 분류된 아이템으로 변환
     */
    public List<SocialSetItem> convertReactions(ReactionResponseModel reactionResModel) {
        List<SocialSetItem> convertedItems = new ArrayList<SocialSetItem>();
        // With no data the result is an empty list, and markIndexTypes receives a null flag.
        if (reactionResModel.getData() != null) {

            if (StringMasker.transformChars("").equals(reactionResModel.getData().getLatestFlag())) {

                List<ReactionResponseModel.ReactionTime> reactionsList = reactionResModel.getData().getReactionTimes();

                int i = 0;
                int position = 0;
                // position counts only non-null reactions across all buckets, so buckets of 2 and
                // 3 reactions give positions 0 through 4, and null entries use none.
                while (i < reactionsList.size()) {
                    ReactionResponseModel.ReactionTime reactionTime = reactionsList.get(i);
                    // Times are bucketed by five: time 12 gives floor(12 / 5.0) = 2, so times 10
                    // to 14 share index 2.
                    int index = (int) Math.floor(reactionTime.getReactionTime() / 5.0);// 5 단위로 인덱스를 나눔

                    for (int j = 0; j < reactionTime.getReactions().size(); j++) {
                        ReactionResponseModel.Reaction reaction = reactionTime.getReactions().get(j);
                        if (reaction != null) {
                            SocialSetItem convertedItem = toSocialSetItem(reaction, position, index);
                            position++;
                            convertedItem.setReplyFlag(XorTextCodec.decode(""));
                            convertedItems.add(convertedItem);
                        }
                    }
                    i++;
                }

            } else {
                int i = 0;
                int position = 0;
                while (i < reactionResModel.getData().getReactions().size()) {
                    ReactionResponseModel.Reaction reactionResItem = reactionResModel.getData().getReactions().get(i);
                    if (reactionResItem != null) {
                        // The flat path computes the same five-unit index, but markIndexTypes
                        // later sets every row's type to 2.
                        SocialSetItem convertedItem = toSocialSetItem(reactionResItem, position, (int) Math.floor(reactionResItem.getReactionTime() / 5.0));
                        convertedItem.setReplyFlag(StringMasker.transformChars(""));
                        convertedItem.setReactionArrangeLatestFlag(XorTextCodec.decode(""));
                        convertedItems.add(convertedItem);
                        position++;
                    }
                    i++;
                }
            }
        }
        return markIndexTypes(convertedItems, reactionResModel.getData() != null ? reactionResModel.getData().getLatestFlag() : null);
    }

    /**
     * Position and index come from the caller, and the date is formatted by ViewUtils2.formatDate.
     * The other fields, including attachment name, size and path, are copied as is.
     */
    public SocialSetItem toSocialSetItem(ReactionResponseModel.Reaction reactionResItem, int position, int index) {
        SocialSetItem convertedItem = new SocialSetItem();

        convertedItem.setPosition(position);

        convertedItem.setIndex(index);

        convertedItem.setReactionId(reactionResItem.getReactionId());

        convertedItem.setReactionType(reactionResItem.getReactionType());

        convertedItem.setComment(reactionResItem.getComment());

        convertedItem.setUserKey(reactionResItem.getUserKey());

        convertedItem.setNickname(reactionResItem.getNickname());
        convertedItem.setThumbnail(reactionResItem.getThumbnail());
        convertedItem.setThumbnailSmall(reactionResItem.getThumbnailSmall());
        convertedItem.setThumbnailMedium(reactionResItem.getThumbnailMedium());
        convertedItem.setUserPosition(reactionResItem.getPosition());
        convertedItem.setDepartment(reactionResItem.getDepartment());
        convertedItem.setDuty(reactionResItem.getDuty());
        convertedItem.setDate(ViewUtils2.formatDate(reactionResItem.getRegDate()));

        convertedItem.setQuestionFlag(reactionResItem.getQuestionFlag());
        convertedItem.setMoreNestedComments(reactionResItem.getMoreNestedComments());

        // 첨부파일 설정
        convertedItem.setFileName(reactionResItem.getFileName());
        convertedItem.setFileSize(reactionResItem.getFileSize());
        convertedItem.setPath(reactionResItem.getPath());

        return convertedItem;
    }

    /**
     * 첫번째, 새로운 인덱스의 이벤트, 중간 인덱스의 이벤트를 구분하여 indexType 설정
     */
    private List<SocialSetItem> markIndexTypes(final List<SocialSetItem> reactions, final String latestFlag) {
        // Starting at -1 gives the first grouped row type 0 unless its own index is -1.
        int previousIndex = -1;
        for (SocialSetItem reaction : reactions) {
            if (StringMasker.transformChars("").equals(latestFlag)) {
                final int index = reaction.getIndex();
                // Only adjacent rows are compared, so indices 2, 2, 3, 2 give types 0, 1, 0, 0.
                if (previousIndex != index) {
                    reaction.setIndexType(0);
                    previousIndex = index;
                } else {
                    reaction.setIndexType(1);
                }
            } else {
                // Any other flag, including null, makes every row type 2.
                reaction.setIndexType(2);
            }
        }
        return reactions;
    }

    /**
     * XORs characters by distance from the end: the last with 0x1c, the one before with 0xb,
     * alternating back to the start. For length 3, indices 2 and 0 use 0x1c and index 1 uses 0xb,
     * and the loop stops once i - 1 goes below zero.
     */
    public static String xorString(String input) {

        int length = input.length();
        char[] charArray = new char[length];

        for (int i = length - 1; i >= 0; i = i - 2) {
            charArray[i] = (char) (0x1c ^ input.charAt(i));
            if ((i - 1) < 0) {
                break;
            }
            charArray[i - 1] = (char) (0xb ^ input.charAt(i - 1));
        }

        return new String(charArray);
    }
}
