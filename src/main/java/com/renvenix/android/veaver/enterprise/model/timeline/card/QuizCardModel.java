/*
 * Quiz card contents: title, type, the isMyContents and myAnswer strings, a single answer and the
 * choice list. Each choice carries an id, a flag and example text.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.card;

import java.util.List;

import lombok.Data;

@Data
public class QuizCardModel implements ICardModel {
    private String title;
    private String type;
    private String isMyContents;
    private String myAnswer;
    private Answer answer;
    private List<Answer> answers;

    @lombok.Data
    public static class Answer {
        private String answerId;
        private String answerFlag;
        private String example;
    }
}
