/*
 * Fetches quiz or vote results through ApiRequests and passes them to a ResultContract.View. Each
 * of the five request methods calls a different ApiRequests method with the given index and a
 * BaseCallback. On success the callback parses the body into QuizVoteResultResponseModel, stamps
 * the quiz, event and short-answer flags for that request kind, and calls renderResult. Each
 * callback that reaches the view first checks mIsAlive and that the view is non-null; the view
 * switches mIsAlive through setViewAlive in setPresenter and onDestroyView. A network failure
 * gives the view a retry listener that runs the same method again with the same index.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment.quizVoteResult;

import android.content.Context;
import android.view.View;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.QuizVoteResultResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.ObjectMapperFactory;
import app.core.BaseCallback;

public class ResultPresenter implements ResultContract.Presenter {

    private Context mContext;
    private ResultContract.View mView;
    /**
     * Starts true, is set true again by the view's setPresenter, and is set false by the view's
     * onDestroyView.
     */
    private boolean mIsAlive = true;

    public ResultPresenter( Context context, ResultContract.View view ) {
        mContext = context;
        mView = view;
        // Registers with the view, so constructing the presenter is enough to wire both sides
        // together.
        mView.setPresenter( this );
    }

    @Override
    public void setViewAlive(boolean isAlive) {
        this.mIsAlive = isAlive;
    }


    @Override
    public void requestEventQuizShortResult(final long idx) {
        // Event short-answer results come from requestTimelineRefresh.
        ApiRequests.requestTimelineRefresh(idx, new BaseCallback() {
            @Override
            public void onSuccess( ResponseModel result ) {

                // A null result gives the view no callback at all.
                if ( result != null ) {
                    try {
                        // A fresh ObjectMapper is made per response. A malformed body throws
                        // IOException, which the catch below only prints, so nothing is rendered.
                        QuizVoteResultResponseModel responseModel = ObjectMapperFactory.createObjectMapper().readValue( result.getResultBody(), QuizVoteResultResponseModel.class );
                        // Parsing runs before this check, so a response that arrives after
                        // onDestroyView is parsed and then dropped.
                        if ( mIsAlive && mView != null ) {
                            // These flags are set on the client and replace whatever the body
                            // held. renderResult in QuizResultFragment uses isShot to pick its
                            // layout; here all three are true.
                            responseModel.getData().setQuiz(true);
                            responseModel.getData().setEvent(true);
                            responseModel.getData().setShot(true);
                            mView.renderResult(responseModel);
                        }
                    } catch ( IOException e ) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServerError( ResponseModel result ) {
                // The raw ResponseModel is passed on as the Object argument of serverError.
                if ( mIsAlive && mView != null ) {
                    mView.serverError( result );
                }
            }

            // Empty, so a failed request sends nothing to the view.
            @Override
            public void onFailure( Exception cause ) {

            }

            @Override
            public void onUnAuthorization() {
                if ( mIsAlive && mView != null ) {
                    mView.authFail();
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if ( mIsAlive && mView != null ) {
                    // idx is final so this listener can capture it. Each click runs the whole
                    // request again with a new callback, and the liveness check applies again.
                    mView.networkConnectionError( new View.OnClickListener(){
                        @Override
                        public void onClick(View arg0) {
                            requestEventQuizShortResult( idx );
                        }
                    });
                }
            }
        });
    }

    @Override
    public void requestEventQuizMultipleResult(final long idx) {
        // Event multiple-choice results come from requestTimelineLoad. Success stamps quiz=true,
        // event=true, shot=false.
        ApiRequests.requestTimelineLoad(idx, new BaseCallback() {
            @Override
            public void onSuccess( ResponseModel result ) {

                if ( result != null ) {
                    try {
                        QuizVoteResultResponseModel responseModel = ObjectMapperFactory.createObjectMapper().readValue( result.getResultBody(), QuizVoteResultResponseModel.class );
                        if ( mIsAlive && mView != null ) {
                            responseModel.getData().setQuiz(true);
                            responseModel.getData().setEvent(true);
                            responseModel.getData().setShot(false);
                            mView.renderResult(responseModel);
                        }
                    } catch ( IOException e ) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServerError( ResponseModel result ) {
                if ( mIsAlive && mView != null ) {
                    mView.serverError( result );
                }
            }

            @Override
            public void onFailure( Exception cause ) {

            }

            @Override
            public void onUnAuthorization() {
                if ( mIsAlive && mView != null ) {
                    mView.authFail();
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if ( mIsAlive && mView != null ) {
                    mView.networkConnectionError( new View.OnClickListener(){
                        @Override
                        public void onClick(View arg0) {
                            // Retry repeats the event multiple-choice request with the same index.
                            requestEventQuizMultipleResult( idx );
                        }
                    });
                }
            }
        });
    }

    @Override
    public void requestQuizMultipleResult(final long idx) {
        // Plain quiz multiple-choice results come from requestTimelineSync. Success stamps
        // quiz=true, event=false, shot=false.
        ApiRequests.requestTimelineSync(idx, new BaseCallback() {
            @Override
            public void onSuccess( ResponseModel result ) {

                if ( result != null ) {
                    try {
                        QuizVoteResultResponseModel responseModel = ObjectMapperFactory.createObjectMapper().readValue( result.getResultBody(), QuizVoteResultResponseModel.class );
                        if ( mIsAlive && mView != null ) {
                            responseModel.getData().setQuiz(true);
                            responseModel.getData().setEvent(false);
                            responseModel.getData().setShot(false);
                            mView.renderResult(responseModel);
                        }
                    } catch ( IOException e ) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServerError( ResponseModel result ) {
                if ( mIsAlive && mView != null ) {
                    mView.serverError( result );
                }
            }

            @Override
            public void onFailure( Exception cause ) {

            }

            @Override
            public void onUnAuthorization() {
                if ( mIsAlive && mView != null ) {
                    mView.authFail();
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if ( mIsAlive && mView != null ) {
                    mView.networkConnectionError( new View.OnClickListener(){
                        @Override
                        public void onClick(View arg0) {
                            requestQuizMultipleResult( idx );
                        }
                    });
                }
            }
        });
    }

    @Override
    public void requestQuizShortResult(final long idx) {
        // Plain quiz short-answer results come from requestTimelineAsync. Success stamps
        // quiz=true, event=false, shot=true.
        ApiRequests.requestTimelineAsync(idx, new BaseCallback() {
            @Override
            public void onSuccess( ResponseModel result ) {

                if ( result != null ) {
                    try {
                        QuizVoteResultResponseModel responseModel = ObjectMapperFactory.createObjectMapper().readValue( result.getResultBody(), QuizVoteResultResponseModel.class );
                        if ( mIsAlive && mView != null ) {
                            responseModel.getData().setQuiz(true);
                            responseModel.getData().setEvent(false);
                            responseModel.getData().setShot(true);
                            mView.renderResult(responseModel);
                        }
                    } catch ( IOException e ) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServerError( ResponseModel result ) {
                if ( mIsAlive && mView != null ) {
                    mView.serverError( result );
                }
            }

            @Override
            public void onFailure( Exception cause ) {

            }

            @Override
            public void onUnAuthorization() {
                if ( mIsAlive && mView != null ) {
                    mView.authFail();
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if ( mIsAlive && mView != null ) {
                    mView.networkConnectionError( new View.OnClickListener(){
                        @Override
                        public void onClick(View arg0) {
                            requestQuizShortResult( idx );
                        }
                    });
                }
            }
        });
    }

    @Override
    public void requestVoteResult(final long idx) {
        // Vote results come from requestTimelineCached. This is the only request
        // VoteResultFragment issues, and QuizResultFragment never calls it.
        ApiRequests.requestTimelineCached(idx, new BaseCallback() {
            @Override
            public void onSuccess( ResponseModel result ) {

                if ( result != null ) {
                    try {
                        QuizVoteResultResponseModel responseModel = ObjectMapperFactory.createObjectMapper().readValue( result.getResultBody(), QuizVoteResultResponseModel.class );
                        if ( mIsAlive && mView != null ) {
                            // All three flags are false, which marks the model as a vote and not a
                            // quiz.
                            responseModel.getData().setQuiz(false);
                            responseModel.getData().setEvent(false);
                            responseModel.getData().setShot(false);
                            mView.renderResult(responseModel);
                        }
                    } catch ( IOException e ) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServerError( ResponseModel result ) {
                if ( mIsAlive && mView != null ) {
                    mView.serverError( result );
                }
            }

            @Override
            public void onFailure( Exception cause ) {

            }

            @Override
            public void onUnAuthorization() {
                if ( mIsAlive && mView != null ) {
                    mView.authFail();
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if ( mIsAlive && mView != null ) {
                    mView.networkConnectionError( new View.OnClickListener(){
                        @Override
                        public void onClick(View arg0) {
                            // Retry repeats the vote request with the same index.
                            requestVoteResult( idx );
                        }
                    });
                }
            }
        });
    }

}
