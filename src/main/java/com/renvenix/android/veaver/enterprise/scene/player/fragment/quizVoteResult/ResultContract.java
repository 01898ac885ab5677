/*
 * Couples the result presenter to the quiz and vote result screens. The presenter offers five
 * requests keyed by an index, plus view liveness through ViewAliveAware. The view receives the
 * parsed QuizVoteResultResponseModel in renderResult.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment.quizVoteResult;

import com.renvenix.android.veaver.enterprise.model.timeline.QuizVoteResultResponseModel;

import app.core.ViewAliveAware;
import app.core.MvpView;

public interface ResultContract {

    interface Presenter extends ViewAliveAware{

        void requestEventQuizMultipleResult(long questIdx);
        void requestEventQuizShortResult(long questIdx);
        void requestQuizMultipleResult(long questIdx);
        void requestQuizShortResult(long questIdx);
        void requestVoteResult(long voteIdx);
    }

    interface View extends MvpView<Presenter> {

        void renderResult(QuizVoteResultResponseModel model);

    }
}
