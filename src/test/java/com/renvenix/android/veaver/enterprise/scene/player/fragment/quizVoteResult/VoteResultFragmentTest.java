package com.renvenix.android.veaver.enterprise.scene.player.fragment.quizVoteResult;

import android.support.v7.widget.RecyclerView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.QuizVoteResultResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;

import app.core.ObjectMapperFactory;

import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.intentFromHomeList;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.open;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.play;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VoteResultFragmentTest {

    // A vote card's "see all" opens its result over the player: each answer with its count, and
    // the voters of an answer once its group is opened.
    @Test
    public void voteResultShowsCountsAndTheVotersOfAnOpenedAnswer() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        V2SimpleNextPlayerActivity player = open(intentFromHomeList());
        play(player.getV2SimpleNextPlayerFragment());

        player.getV2SimpleNextPlayerFragment().moveVoteResult(7);
        ShadowLooper.idleMainLooper();
        VoteResultFragment result = (VoteResultFragment) player.getSupportFragmentManager().findFragmentById(R.id.activity_simple_next_player_root);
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
}
