/*
 * Vote card contents: title, type, three flag strings, myAnswer and a list of choices made of id
 * and example text.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.card;

import java.util.List;

import lombok.Data;

@Data
public class VoteCardModel implements ICardModel {
    private String title;
    private String type;
    private String multipleFlag;
    private String anonymousFlag;
    private String addAnswerFlag;
    /**
     * This is a boxed Long, so an absent limit stays null instead of 0.
     */
    private Long limitDate;
    private String myAnswer;
    private List<Answer> answers;

    @lombok.Data
    public static class Answer {
        private String answerId;
        private String example;
    }
}
