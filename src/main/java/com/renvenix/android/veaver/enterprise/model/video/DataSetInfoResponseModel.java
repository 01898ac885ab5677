/*
 * Groups quiz and vote contents types under the nested holders Stack and Contents, which carry no
 * fields or Lombok annotations of their own. The outer response class adds no fields either.
 */
package com.renvenix.android.veaver.enterprise.model.video;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class DataSetInfoResponseModel extends BaseModel {

    public static class Stack {

        public static class Contents {

            @lombok.Data
            public static class QuizContents {
                private String title;
                private String type;
                private Answer answer;
                /**
                 * This starts as an empty list, so a new instance has empty rather than null
                 * answers.
                 */
                private List<Answer> answers = new ArrayList<>();

                @lombok.Data
                public static class Answer {
                    private String example;
                    private String answerFlag;
                    private int orderValue;
                }
            }

            @lombok.Data
            public static class VoteContents {
                private String title;
                private String type;
                private String multipleFlag;
                private String anonymousFlag;
                private String addAnswerFlag;
                private Long limitDate;
                /**
                 * This reuses QuizContents.Answer, so vote choices also carry answerFlag and
                 * orderValue. Like the quiz list, it starts empty.
                 */
                private List<QuizContents.Answer> answers = new ArrayList<>();
            }
        }
    }
}
