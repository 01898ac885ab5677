/*
 * Builds vote contents from a title, three flags, a limit date and a list of answer texts,
 * serialises them to JSON, and posts a MakeVoteResponseRunnable with that text to the UI thread.
 * Answers keep their list order as their order values, starting at 0. Any failure, including a
 * non-String answer, is caught: the error is shown through the owner's listener when the owner's
 * view is alive and the listener exists, and the stack trace is printed either way.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.video.DataSetInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

import java.util.List;

public class VoteContentsTask implements Runnable {
    public final BackgroundSender owner;
    public final String title;
    public final String multipleFlag;
    public final String anonymousFlag;
    public final String addAnswerFlag;
    public final long limitDate;
    public final List answers;

    public VoteContentsTask(BackgroundSender bg,
                     String title,
                     String multipleFlag,
                     String anonymousFlag,
                     String addAnswerFlag,
                     long limitDate,
                     List answers) {
        this.owner = bg;
        this.title = title;
        this.multipleFlag = multipleFlag;
        this.anonymousFlag = anonymousFlag;
        this.addAnswerFlag = addAnswerFlag;
        this.limitDate = limitDate;
        this.answers = answers;
    }

    @Override
    public void run() {
        try {
            DataSetInfoResponseModel.Stack.Contents.VoteContents contents = new DataSetInfoResponseModel.Stack.Contents.VoteContents();
            contents.setTitle(title);
            contents.setType(ProfileItem.unscrambleText(""));
            contents.setMultipleFlag(multipleFlag);
            contents.setAnonymousFlag(anonymousFlag);
            contents.setAddAnswerFlag(addAnswerFlag);
            // A limit date of 0 or less leaves it unset on the contents.
            if (limitDate > 0) {
                contents.setLimitDate(limitDate);
            }

            int answerIndex = 0;
            int index = 0;
            while (index < answers.size()) {
                DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer answer = new DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer();
                // answerIndex and index advance together, so each answer reads the position it is
                // counted at: three answers get order values 0, 1 and 2.
                answer.setExample((String) answers.get(answerIndex));
                answer.setOrderValue(answerIndex);
                answerIndex++;
                contents.getAnswers().add(answer);
                index++;
            }
            String payload = ObjectMapperFactory.createObjectMapper().writeValueAsString(contents);
            ViewUtils2.runOnUiThread(new MakeVoteResponseRunnable(this, payload));
        } catch (Exception ex) {
            if (BackgroundSender.isViewAlive(owner) && owner.listener != null) {
                // showError runs on the thread executing run, not through runOnUiThread like the
                // success path.
                owner.listener.showError(ex.toString());
            }
            ex.printStackTrace();
        }
    }
}
