package com.renvenix.android.veaver.enterprise.scene.player.fragment.quizVoteResult;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.QuizVoteResultResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import app.core.FetchResponseTask4;
import app.core.ObjectMapperFactory;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.recordRequests;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.request;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.intentFromHomeList;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.open;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.play;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuizVoteResultTest {

    // An event quiz's "see all answers" opens the short-answer result: the right answer, and the
    // one group of everyone's answers, opened shortly after.
    @Test
    public void shortQuizResultOpensItsAnswers() throws Exception {
        QuizResultFragment result = openResult(player -> player.moveEventQuizShortResult(4));
        // the presenter marks a short event quiz before handing it on
        result.renderResult(ObjectMapperFactory.createObjectMapper().readValue("{\"header\":{\"resultCode\":0},\"data\":{\"title\":\"Name the valve\","
                + "\"answer\":\"Gate valve\",\"quiz\":true,\"shot\":true,\"event\":true,"
                + "\"quizResult\":[{\"nickname\":\"Mina\",\"answer\":\"Gate\"},{\"nickname\":\"Jun\",\"answer\":\"Ball\"}]}}", QuizVoteResultResponseModel.class));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(result.getView()).containsAll(Arrays.asList("Name the valve", "Gate valve", result.getString(R.string.play_quiz_vote_reply_list) + "2")));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView answers = result.getView().findViewById(R.id.quizResultRecyclerView);
        assertTrue(texts(answers).containsAll(Arrays.asList("Mina", "Gate", "Jun", "Ball")));
    }

    // A multiple-choice quiz's result lists the right answers first, each group of answers keeping
    // the order that the server gives within it.
    @Test
    public void quizResultListsTheRightAnswersFirstInTheServersOrder() throws Exception {
        QuizResultFragment result = openResult(player -> player.moveEventQuizMulipleResult(4));
        // the right answers carry the most flag, whose value the code hides (here the empty text)
        result.renderResult(ObjectMapperFactory.createObjectMapper().readValue("{\"header\":{\"resultCode\":0},\"data\":{\"title\":\"Pick the valves\","
                + "\"quiz\":true,\"shot\":false,\"quizResult\":[{\"example\":\"Plug\",\"count\":0,\"answerFlag\":\"N\",\"quizUsers\":[]},"
                + "{\"example\":\"Gate\",\"count\":2,\"answerFlag\":\"\",\"quizUsers\":[]},"
                + "{\"example\":\"Ball\",\"count\":1,\"answerFlag\":\"\",\"quizUsers\":[]}]}}", QuizVoteResultResponseModel.class));
        ShadowLooper.idleMainLooper();

        List<String> shown = texts(result.getView().findViewById(R.id.quizResultRecyclerView));
        assertTrue(shown.indexOf("Gate") < shown.indexOf("Ball"));
        assertTrue(shown.indexOf("Ball") < shown.indexOf("Plug"));
    }

    // A vote card's "see all" opens its result over the player: each answer with its count, and
    // the voters of an answer once its group is opened.
    @Test
    public void voteResultShowsCountsAndTheVotersOfAnOpenedAnswer() throws Exception {
        VoteResultFragment result = openResult(player -> player.moveVoteResult(7));
        result.renderResult(ObjectMapperFactory.createObjectMapper().readValue("{\"header\":{\"resultCode\":0},\"data\":{\"title\":\"Lunch?\","
                + "\"anonymousFlag\":\"\",\"voteResult\":[{\"answerId\":\"1\",\"example\":\"Noodles\",\"count\":3,\"voteUsers\":[{\"nickname\":\"Mina\"}]},"
                + "{\"answerId\":\"2\",\"example\":\"Rice\",\"count\":1,\"voteUsers\":[{\"nickname\":\"Jun\"}]}]}}", QuizVoteResultResponseModel.class));
        ShadowLooper.idleMainLooper();

        assertTrue(texts(result.getView()).containsAll(Arrays.asList("Lunch?", "Noodles", "3 votes", "Rice", "1 votes")));
        RecyclerView answers = result.getView().findViewById(R.id.voteResultRecyclerView);
        assertFalse(texts(answers).contains("Mina"));
        answers.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(answers).contains("Mina"));
        assertFalse(texts(answers).contains("Jun"));
    }

    // Leaving a vote's result before the server answers: the late answer is dropped, not drawn on the closed screen.
    @Test
    public void voteResultLeftBeforeItsAnswerDropsTheAnswer() throws Exception {
        VoteResultFragment result = openResult(player -> player.moveVoteResult(7));
        result.getActivity().getSupportFragmentManager().popBackStackImmediate();

        request(FetchResponseTask4.class).callback.onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"title\":\"Lunch?\","
                + "\"voteResult\":[{\"answerId\":\"1\",\"example\":\"Noodles\",\"count\":3,\"voteUsers\":[]}]}}"));

        assertNull(result.getContext());
    }

    /** The player as a home list opens it, playing, with the result screen that the step opens over it. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T openResult(Consumer<V2SimpleNextPlayerFragment> step) throws Exception {
        recordRequests();
        V2SimpleNextPlayerActivity player = open(intentFromHomeList());
        play(player.getV2SimpleNextPlayerFragment());

        step.accept(player.getV2SimpleNextPlayerFragment());
        ShadowLooper.idleMainLooper();
        return (T) player.getSupportFragmentManager().findFragmentById(R.id.activity_simple_next_player_root);
    }
}
