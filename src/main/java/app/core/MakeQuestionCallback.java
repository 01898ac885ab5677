/*
 * Builds quiz contents from a question, a list of answer texts and a 1-based correct position,
 * serialises them with Jackson, and passes the JSON to ViewUtils2.runOnUiThread inside a
 * ResponseMakeQuestionRunnable. Multiple-choice quizzes get one ordered Answer per text. Any other
 * quiz gets a single Answer built from the first text. Any Exception during building or
 * serialisation is shown on the presenter's view if that view is still alive, and is printed
 * either way.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.model.video.DataSetInfoResponseModel;

import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class MakeQuestionCallback implements Runnable {
    public final ThreadPresenter presenter;
    public final String question;
    public final boolean multipleChoice;
    public final List<String> answers;
    public final int correctPosition;

    public MakeQuestionCallback(ThreadPresenter presenter, String question, boolean multipleChoice, List<String> answers, int correctPosition) {
        this.presenter = presenter;
        this.question = question;
        this.multipleChoice = multipleChoice;
        this.answers = answers;
        this.correctPosition = correctPosition;
    }

    @Override
    public void run() {
        try {
            DataSetInfoResponseModel.Stack.Contents.QuizContents contents =
                    new DataSetInfoResponseModel.Stack.Contents.QuizContents();

            contents.setTitle(question);
            // The type string comes from AlbumFileModel for multiple choice and from TextCodec
            // otherwise.
            contents.setType(multipleChoice
                    ? AlbumFileModel.decryptString("") : TextCodec.unscrambleString(""));

            if (multipleChoice) {
                // Each answer keeps its list index as its order value, so the list order becomes
                // the display order.
                for (int i = 0; i < answers.size(); i++) {
                    DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer answer =
                            new DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer();
                    answer.setExample(answers.get(i));
                    answer.setOrderValue(i);
                    // correctPosition is 1-based. With correctPosition 2, index 1 gets the
                    // AlbumFileModel flag and every other index gets the TextCodec flag. A
                    // position of 0 or one past the list size matches no index.
                    answer.setAnswerFlag(
                            correctPosition - 1 == i ? AlbumFileModel.decryptString("")
                                    : TextCodec.unscrambleString(""));

                    contents.getAnswers().add(answer);
                }
            } else {
                DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer answer =
                        new DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer();
                // An empty answers list makes get(0) throw IndexOutOfBoundsException, which the
                // catch below reports.
                answer.setExample(answers.get(0));
                answer.setAnswerFlag(AlbumFileModel.decryptString(""));

                contents.setAnswer(answer);
            }

            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            String jsonString = mapper.writeValueAsString(contents);

            // This runnable and the JSON string are both passed on, so the UI step can reach
            // presenter through it.
            ViewUtils2.runOnUiThread(new ResponseMakeQuestionRunnable(this, jsonString));
        } catch (Exception e) {
            // The view is used only when the presenter reports it alive and it is non-null.
            // Otherwise the error is only printed.
            if (ThreadPresenter.isViewAlive(presenter) && presenter.view != null) {
                presenter.view.showError(e.toString());
            }
            e.printStackTrace();
        }
    }
}
