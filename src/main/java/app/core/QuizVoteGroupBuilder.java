/*
 * Turns a quiz or vote result response into expandable groups for display, each holding one item
 * per person. Shot-type results become a single group of all responders. Other results become one
 * group per answer with its users. Non-shot quizzes are then sorted with MostFlagComparator.
 * Static string helpers are also kept here.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;
import com.renvenix.android.veaver.enterprise.model.timeline.QuizVoteResultResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.item.QuizVoteExpandableGroup;
import com.renvenix.android.veaver.enterprise.scene.player.item.QuizVoteResultItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuizVoteGroupBuilder {

    /**
     * Used only for non-shot quizzes at the end of buildGroups.
     */
    private Comparator<QuizVoteExpandableGroup> comparator = new MostFlagComparator(this);
    /**
     * Set on every buildGroups call and kept afterwards, so it holds the most recent caller's
     * context.
     */
    public Context context;

    // 퀴즈 투표 결과 그룹 구성
    public List<QuizVoteExpandableGroup> buildGroups(QuizVoteResultResponseModel responseModel, Context context) {

        this.context = context;

        List<QuizVoteExpandableGroup> groups = new ArrayList<>();    // 전체 데이터 그룹
        List<QuizVoteResultItem> items = new ArrayList<>();        // 개별 자식 데이터

        // The list starts empty but is replaced by the quiz list for quizzes and by the vote list
        // otherwise.
        List<QuizVoteResultResponseModel.Result> quizResponseData = new ArrayList<>();

        //퀴즈일때
        if (responseModel.getData().isQuiz()) {
            quizResponseData = responseModel.getData().getQuizResult();
        }
        //투표일때
        else {
            quizResponseData = responseModel.getData().getVoteResult();
        }

        // With no results, no group is built and an empty list is returned.
        if (quizResponseData.size() > 0) {
            // Shot results: each result becomes one checked child item. All items go into a single
            // group titled by the reply-list string, sized by the result count.
            if (responseModel.getData().isShot()) {

                QuizVoteExpandableGroup resultGroup = null;
                for (QuizVoteResultResponseModel.Result result : quizResponseData) {

                    //서브아이템
                    QuizVoteResultItem childItem = new QuizVoteResultItem();
                    // Result fields go into setters with different names: thumbnail to title,
                    // nickname to user name, department to answer, position to summary, duty to
                    // content, registration date to vote count, and answer to result id.
                    childItem.setTitle(result.getThumbnail());
                    childItem.setUserName(result.getNickname());
                    childItem.setAnswer(result.getDepartment());
                    childItem.setSummary(result.getPosition());
                    childItem.setContent(result.getDuty());
                    childItem.setVoteCount(result.getRegDate());
                    childItem.setResultId(result.getAnswer());
                    childItem.setChecked(true);
                    // setVoted receives whether the response is a quiz, not whether this person
                    // voted.
                    childItem.setVoted(responseModel.getData().isQuiz());

                    //서브아이템 추가
                    items.add(childItem);
                }

                //그룹 아이템
                resultGroup = new QuizVoteExpandableGroup(context.getString(R.string.play_quiz_vote_reply_list), quizResponseData.size(), items, CurationViewCategory.F(""));

                //그룹 추가
                groups.add(resultGroup);
            }
            else {

                //그룹
                for (QuizVoteResultResponseModel.Result result : quizResponseData) {

                    // Non-shot results: one group per answer choice, each with a fresh item list
                    // so groups do not share children.
                    List<QuizVoteResultResponseModel.ResultUser> resultUserList = new ArrayList<>();

                    //서브아이템
                    items = new ArrayList<>();

                    // Users come from the quiz-user or vote-user list to match the response type.
                    if (responseModel.getData().isQuiz()) {
                        resultUserList = result.getQuizUsers();
                    }
                    //투표일때
                    else {
                        resultUserList = result.getVoteUsers();
                    }

                    //결과 처리
                    for (QuizVoteResultResponseModel.ResultUser resultUser : resultUserList) {
                        //서브아이템
                        QuizVoteResultItem childItem = new QuizVoteResultItem();
                        childItem.setTitle(resultUser.getThumbnail());
                        childItem.setUserName(resultUser.getNickname());
                        childItem.setAnswer(resultUser.getDepartment());
                        childItem.setSummary(resultUser.getPosition());
                        childItem.setContent(resultUser.getDuty());
                        childItem.setVoteCount(resultUser.getRegDate());
                        // Per-user items start unchecked, while shot items start checked.
                        childItem.setChecked(false);
                        childItem.setVoted(responseModel.getData().isQuiz());

                        //서브아이템 추가
                        items.add(childItem);
                    }

                    //그룹 아이템
                    QuizVoteExpandableGroup resultGroup = new QuizVoteExpandableGroup(result.getExample(), result.getCount(), items, result.getAnswerFlag());

                    //그룹 추가
                    groups.add(resultGroup);
                }
            }
        }

        // Only non-shot quizzes are sorted; votes and shot results keep the response order.
        if (responseModel.getData().isQuiz() && !responseModel.getData().isShot()) {
            Collections.sort(groups, comparator);
        }

        return groups;
    }

    /**
     * XORs each character with a key that alternates from the end: even distances from the last
     * character use 'S' and odd distances use 'I'. For length 3, index 2 uses 'S', index 1 uses
     * 'I' and index 0 uses 'S'. XOR undoes itself, so the same call also reverses its own output.
     */
    public static String decodeString(String encryptedString) {
        int length = encryptedString.length();
        char[] decryptedChars = new char[length];

        // 끝 글자부터 'S', 'I' 키를 번갈아 XOR
        for (int i = length - 1; i >= 0; i--) {
            char encryptedChar = encryptedString.charAt(i);
            char keyChar = ((length - 1 - i) % 2 == 0) ? 'S' : 'I';
            decryptedChars[i] = (char) (encryptedChar ^ keyChar);
        }

        return new String(decryptedChars);
    }

    /**
     * Returns its argument unchanged.
     */
    public static String decode(String s) {
        return s;
    }

    /**
     * Returns its argument unchanged, like decode.
     */
    public static String decryptString(String s) {
        return s;
    }
}
