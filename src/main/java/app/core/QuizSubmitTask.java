/*
 * Builds quiz contents from a title and answer texts, serializes them to JSON with Jackson, and
 * posts the JSON to the UI thread through AnswerPostRunnable. For a multiple-choice quiz, every
 * answer becomes an ordered entry, and the entry at index answerCount - 1 gets a separate flag
 * value. Other quizzes use only the first answer text. Any exception is shown through the
 * presenter's listener when its view is alive and is always printed.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.model.video.DataSetInfoResponseModel;

import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class QuizSubmitTask implements Runnable {
    public final ThreadedRequestHandler presenter;
    public final String title;
    public final boolean multipleChoice;
    /**
     * Raw list whose elements must be Strings; each element is cast when read.
     */
    public final List answers;
    /**
     * One-based position of the flagged answer: an answerCount of 3 flags the entry at index 2.
     */
    public final int answerCount;
    public QuizSubmitTask(ThreadedRequestHandler presenter, String title, boolean multipleChoice, List answers, int answerCount) {
        this.presenter = presenter;
        this.title = title;
        this.multipleChoice = multipleChoice;
        this.answers = answers;
        this.answerCount = answerCount;
    }

    @Override
    public void run() {
        try {
            DataSetInfoResponseModel.Stack.Contents.QuizContents contents =
                    new DataSetInfoResponseModel.Stack.Contents.QuizContents();

            contents.setTitle(title);
            contents.setType(multipleChoice
                    ? AlbumFileModel.decryptString("") : TextCodec.unscrambleString(""));

            if (multipleChoice) {
                for (int i = 0; i < answers.size(); i++) {
                    DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer answer =
                            new DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer();
                    answer.setExample((String) answers.get(i));
                    // Order values start at 0 and follow the list order.
                    answer.setOrderValue(i);
                    // Only index answerCount - 1 gets the first flag value and every other entry
                    // gets the second; an answerCount of 0, or one above the list size, flags no
                    // entry.
                    answer.setAnswerFlag(
                            answerCount - 1 == i ? AlbumFileModel.decryptString("")
                                    : TextCodec.unscrambleString(""));

                    contents.getAnswers().add(answer);
                }
            } else {
                // At least one answer is required; an empty list throws here and ends in the catch
                // block.
                String answerText = (String) answers.get(0);
                DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer answer =
                        new DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer();
                answer.setExample(answerText);
                answer.setAnswerFlag(AlbumFileModel.decryptString(""));

                contents.setAnswer(answer);
            }

            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            String jsonString = mapper.writeValueAsString(contents);

            // Serialization happens on the calling thread; only the delivery of the JSON moves to
            // the UI thread.
            ViewUtils2.runOnUiThread(new AnswerPostRunnable(this, jsonString));
        } catch (Exception e) {
            if (ThreadedRequestHandler.isViewAlive(presenter) && presenter.listener != null) {
                presenter.listener.showError(e.toString());
            }
            e.printStackTrace();
        }
    }
}
