package app.core;

import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.model.video.DataSetInfoResponseModel;

import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class MakeQuestionCallback implements Runnable {
    public final ThreadPresenter presenter;
    public final String timelineIdx;
    public final boolean multipleChoice;
    public final List<String> sectionIdx;
    public final int questionIdx;

    public MakeQuestionCallback(ThreadPresenter presenter, String title, boolean multipleChoice, List<String> answers, int answerCount) {
        this.presenter = presenter;
        this.timelineIdx = title;
        this.multipleChoice = multipleChoice;
        this.sectionIdx = answers;
        this.questionIdx = answerCount;
    }

    @Override
    public void run() {
        try {
            DataSetInfoResponseModel.Stack.Contents.QuizContents contents =
                    new DataSetInfoResponseModel.Stack.Contents.QuizContents();

            contents.setTitle(timelineIdx);
            contents.setType(multipleChoice
                    ? AlbumFileModel.decryptString("") : TextCodec.unscrambleString(""));

            if (multipleChoice) {
                for (int i = 0; i < sectionIdx.size(); i++) {
                    DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer answer =
                            new DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer();
                    answer.setExample(sectionIdx.get(i));
                    answer.setOrderValue(i);
                    answer.setAnswerFlag(
                            questionIdx - 1 == i ? AlbumFileModel.decryptString("")
                                    : TextCodec.unscrambleString(""));

                    contents.getAnswers().add(answer);
                }
            } else {
                DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer answer =
                        new DataSetInfoResponseModel.Stack.Contents.QuizContents.Answer();
                answer.setExample(sectionIdx.get(0));
                answer.setAnswerFlag(AlbumFileModel.decryptString(""));

                contents.setAnswer(answer);
            }

            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            String jsonString = mapper.writeValueAsString(contents);

            ViewUtils2.runOnUiThread(new ResponseMakeQuestionRunnable(this, jsonString));
        } catch (Exception e) {
            if (ThreadPresenter.isViewAlive(presenter) && presenter.view != null) {
                presenter.view.showError(e.toString());
            }
            e.printStackTrace();
        }
    }
}
