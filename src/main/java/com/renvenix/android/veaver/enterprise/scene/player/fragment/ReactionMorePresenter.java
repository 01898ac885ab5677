/*
 * Runs the network calls behind a reaction detail screen and sends each result to a
 * ReactionMoreContract.View. Each public method sends one ApiRequests call with a BaseCallback,
 * parses the response body with a new Jackson ObjectMapper, and passes the parsed model or an
 * error state to the view. Every callback that touches the view first checks mIsAlive and a
 * non-null mView, so responses that arrive after setViewAlive(false) are dropped. Most methods
 * accept header result code 0 or 200 as success, and both reply-posting methods then call
 * requestVideoReactionReplysNewest to refresh the reply list.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment;

import android.content.Context;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.me.MeProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionReplyResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionResponseModel;

import java.io.IOException;

import app.core.AlertDialogHelper;
import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.ViewUtils2;
import app.core.ObjectMapperFactory;
import app.core.MiscUtils;
import app.core.BaseCallback;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Presenter half of the reaction detail contract. It holds the view and context for its whole life
 * and has no other state besides the liveness flag.
 */
public class ReactionMorePresenter implements ReactionMoreContract.Presenter {


  /**
   * Target of all rendering and error callbacks. It is set once in the constructor and never
   * cleared here, so the null checks only matter if a null view was passed in.
   */
  private ReactionMoreContract.View mView;
  /**
   * Used to resolve string resources for toast messages shown on success or failure.
   */
  private Context mContext;
  /**
   * Starts as true, so requests sent before any setViewAlive call still reach the view. The guards
   * read it when each callback runs, not when the request was sent.
   */
  private boolean mIsAlive = true;


  /**
   * Registers this presenter on the view right away, so the view can call back into it as soon as
   * construction returns.
   */
  public ReactionMorePresenter(Context context, ReactionMoreContract.View view) {
    mContext = context;
    mView = view;

    // The presenter is handed to the view before the constructor finishes, so the view must not
    // depend on any state that is set later.
    view.setPresenter(this);
  }


  @Override
  public void setViewAlive(boolean isViewAlive) {
    // Only flips the flag. Requests already in flight are not cancelled; their callbacks run and
    // stop at the guard.
    mIsAlive = isViewAlive;
  }


  /**
   * Fetches the reply list for one reaction, sending the current auth token along with videoId,
   * reactionId and userId. Replies are rendered only when the header exists and its code is 0 or
   * 200; any other code is ignored without notice.
   */
  public void requestVideosReactionsReply(final long videoId, final String reactionId, final String userId) {
    ApiRequests.requestReactionReplyList(AuthTokens.getAuthToken(), videoId, reactionId, userId,
        new BaseCallback() {
          @Override
          public void onUnAuthorization() {
            // Same liveness guard as every other view callback: the view may be gone by the time
            // the asynchronous response arrives.
            if (mIsAlive == false || mView == null) return;
            mView.authFail();
          }

          @Override
          public void onServerError(ResponseModel resultModel) {
            if (mIsAlive == false || mView == null) return;
            mView.serverError(resultModel);
          }

          // Generic failures are swallowed here, so the user sees no message for them.
          @Override
          public void onFailure(Exception e) {
          }

          @Override
          public void onSuccess(ResponseModel resultModel) {

            // A null response model skips all handling, so the view receives neither data nor an
            // error.
            if (resultModel != null) {
              ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
              try {
                ReactionReplyResponseModel responseModel = objectMapper.readValue(resultModel.getResultBody(), ReactionReplyResponseModel.class);
                if (responseModel.getHeader() != null) {
                  // For example, a parsed header with code 200 reaches renderResctionReply, while
                  // code 500 inside a successful HTTP response falls through and does nothing.
                  if (responseModel.getHeader().getResultCode() == 0
                      || responseModel.getHeader().getResultCode() == 200) {
                    // The guard sits after parsing, so the body is always deserialized and only
                    // the view call is skipped.
                    if (mIsAlive == false || mView == null) return;
                    mView.renderResctionReply(responseModel);
                  }

                }
              } catch (IOException e) {
                // A body that cannot be parsed is only printed to the stack trace, and the view
                // stays unchanged.
                e.printStackTrace();
              }

            }
          }

          @Override
          public void onNetworkConnectFailed() {
            if (mIsAlive == false || mView == null) return;
            // The retry listener captures the final arguments, so a tap reissues exactly the same
            // request.
            mView.networkConnectionError(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                requestVideosReactionsReply(videoId, reactionId, userId);
              }
            });
          }
        });
  }

  /**
   * Loads a single reaction. No auth token is passed to ApiRequests here, and the result is chosen
   * by whether data is present, not by a success code.
   */
  public void requestGetVideosReactionsOne(final long videoId, final String reactionId) {
    ApiRequests.requestReactionOne(videoId, reactionId,
        new BaseCallback() {

          @Override
          public void onServerError(ResponseModel resultModel) {
            if (mIsAlive == false || mView == null) return;
            mView.serverError(resultModel);
          }

          @Override
          public void onSuccess(ResponseModel resultModel) {

            if (resultModel != null) {
              ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
              try {
                ReactionReplyResponseModel responseModel = objectMapper.readValue(resultModel.getResultBody(), ReactionReplyResponseModel.class);

                // The check comes before both branches, so neither rendering nor the delete or
                // block handling runs on a dead view.
                if (mIsAlive == false || mView == null) return;

                // Any response that carries data is rendered, whatever its result code.
                if (responseModel != null && responseModel.getData() != null) {
                  mView.renderReaction(responseModel);
                } else {
                  // With no data, the header code picks the action: 2001 calls deleteReaction,
                  // 4001 calls viewBlockReaction, and any other code does nothing.
                  if (responseModel.getHeader().getResultCode() == 2001) {
                    mView.deleteReaction();
                  } else if (responseModel.getHeader().getResultCode() == 4001) {
                    mView.viewBlockReaction();
                  }
                }
              } catch (IOException e) {
                // Parse errors are logged with an empty message and the throwable.
                AppLog.errorWithThrowable("" ,e);
              }

            }
          }

          @Override
          public void onFailure(Exception e) {
            // Request failures are logged only; the view is not told.
            AppLog.errorWithThrowable("" ,e);

          }

          @Override
          public void onUnAuthorization() {
            if (mIsAlive == false || mView == null) return;
            mView.authFail();
          }

          @Override
          public void onNetworkConnectFailed() {
            if (mIsAlive == false || mView == null) return;
            mView.networkConnectionError(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                requestGetVideosReactionsOne(videoId, reactionId);
              }
            });
          }
        });

  }

  /**
   * Uploads a reply with its contents and userIds. Every error callback is empty, so failures
   * leave no trace in the view. Only success with code 0 or 200 has an effect.
   */
  public void requestVideosReactionsReplyFile(long videoId, String reactionId, String contents, String userIds, String decode) {
    ApiRequests.requestReactionReplyUpload(videoId, reactionId, contents, userIds,
        new BaseCallback() {

          @Override
          public void onUnAuthorization() {
          }

          @Override
          public void onServerError(ResponseModel resultModel) {
          }

          @Override
          public void onSuccess(ResponseModel resultModel) {
            // Exceptions thrown while parsing, including any from a missing header, are caught by
            // the broad catch below and ignored.
            if (resultModel != null) {
              ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
              try {
                BaseModel responseModel = objectMapper.readValue(resultModel.getResultBody(), BaseModel.class);
                if (responseModel.getHeader().getResultCode() == 0
                    || responseModel.getHeader().getResultCode() == 200) {
                  // A successful upload is followed by a fresh fetch of the newest replies and a
                  // confirmation toast.
                  if (mIsAlive == false || mView == null) return;
                  // Reuses the newest-replies request so the list reflects the reply just added.
                  // Its own callbacks handle render and errors.
                  requestVideoReactionReplysNewest(videoId, reactionId);
                  ViewUtils2.showToast(mContext.getString(R.string.knowledgeRequest_0021));
                }

              } catch (Exception e) {
              }

            }
          }

          @Override
          public void onNetworkConnectFailed() {
          }

          @Override
          public void onFailure(Exception e) {
          }
        });
  }

  /**
   * Fetches a profile by guid. Any non-null parsed model is passed on without checking a result
   * code.
   */
  public void requestProfileInfo(final String guid) {
    String authToken = AuthTokens.getAuthToken();
    ApiRequests.requestProfile(authToken, guid,
        new BaseCallback() {
          @Override
          public void onUnAuthorization() {
            if (mIsAlive == false || mView == null) return;
            mView.authFail();
          }

          @Override
          public void onServerError(ResponseModel resultModel) {
            if (mIsAlive == false || mView == null) return;
            mView.serverError(resultModel);
          }

          @Override
          public void onFailure(Exception e) {

          }

          @Override
          public void onSuccess(ResponseModel resultModel) {
            if (resultModel != null) {
              ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
              try {
                MeProfileInfoResponseModel responseModel = objectMapper.readValue(resultModel.getResultBody(), MeProfileInfoResponseModel.class);
                // Jackson returns null for a JSON null body. That case ends here instead of
                // reaching the view.
                if (responseModel == null) return;

                if (mIsAlive == false || mView == null) return;
                mView.responseProfileInfo(responseModel);

              } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
              }

            }
          }

          @Override
          public void onNetworkConnectFailed() {
            if (mIsAlive == false || mView == null) return;
            // Unlike the other methods, a network failure here hands the guid back to the view's
            // own retry method instead of a click listener.
            mView.retryRequestProfileInfo(guid);
          }
        });
  }


  /**
   * Fetches the newest replies for a reaction. Both reply-posting methods call it as their refresh
   * step after success, and its result goes to renderResctionReplysNewest rather than the full
   * reply renderer.
   */
  public void requestVideoReactionReplysNewest(final long videoId, final String reactionId) {
    ApiRequests.requestVideoReactionReplys(AuthTokens.getAuthToken(), videoId, reactionId,
        new BaseCallback() {
          @Override
          public void onUnAuthorization() {
            if (mIsAlive == false || mView == null) return;

            mView.authFail();
          }

          @Override
          public void onServerError(ResponseModel resultModel) {
            if (mIsAlive == false || mView == null) return;
            mView.serverError(resultModel);
          }

          @Override
          public void onSuccess(ResponseModel resultModel) {

            if (resultModel != null) {
              ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
              try {
                ReactionReplyResponseModel responseModel = objectMapper.readValue(resultModel.getResultBody(), ReactionReplyResponseModel.class);
                // Without a header nothing is rendered, even if the body holds data.
                if (responseModel.getHeader() != null) {
                  if (responseModel.getHeader().getResultCode() == 0
                      || responseModel.getHeader().getResultCode() == 200) {
                    if (mIsAlive == false || mView == null) return;
                    mView.renderResctionReplysNewest(responseModel);
                  }
                }
              } catch (IOException e) {
                e.printStackTrace();
              }

            }
          }

          @Override
          public void onFailure(Exception e) {
          }

          @Override
          public void onNetworkConnectFailed() {
            if (mIsAlive == false || mView == null) return;
            mView.networkConnectionError(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Retries with the same videoId and reactionId captured from the original call.
                requestVideoReactionReplysNewest(videoId, reactionId);
              }
            });
          }


        }
    );
  }

  /**
   * Deletes a reply. Every failure path shows the same play_0036 toast instead of calling the
   * view's error methods. Success with code 0 or 200 tells the view and shows a confirmation.
   */
  public void requestVideosReactionsReplyDelete(long videoId, String reactionId) {
    ApiRequests.requestReactionReplyDelete(AuthTokens.getAuthToken(), videoId, reactionId,
        new BaseCallback() {
          @Override
          public void onFailure(Exception e) {
            // This toast is shown without the liveness check, so it appears even after the view is
            // gone.
            ViewUtils2.showToast(mContext.getString(R.string.play_0036));

          }

          @Override
          public void onUnAuthorization() {
            if (mIsAlive == false || mView == null) return;
            ViewUtils2.showToast(mContext.getString(R.string.play_0036));
          }

          @Override
          public void onSuccess(ResponseModel resultModel) {

            if (resultModel != null) {
              ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
              try {
                BaseModel responseModel = objectMapper.readValue(resultModel.getResultBody(), BaseModel.class);
                if (responseModel.getHeader() != null) {
                  if (responseModel.getHeader().getResultCode() == 0
                      || responseModel.getHeader().getResultCode() == 200) {
                    if (mIsAlive == false || mView == null) return;
                    // The view removes the reply before the success toast is shown.
                    mView.deleteReactionReply();
                    ViewUtils2.showToast(mContext.getString(R.string.knowledgeRequest_0020));
                  }
                }
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
          }

          @Override
          public void onServerError(ResponseModel resultModel) {
            if (mIsAlive == false || mView == null) return;
            ViewUtils2.showToast(mContext.getString(R.string.play_0036));

          }

          @Override
          public void onNetworkConnectFailed() {
            if (mIsAlive == false || mView == null) return;
            ViewUtils2.showToast(mContext.getString(R.string.play_0036));
          }
        }
    );
  }

  /**
   * Deletes a whole reaction, checking result code 5003 before the success codes. All failure
   * callbacks show the same play_0035 toast.
   */
  public void requestVideosReactionsDelete(long videoId, String reactionId) {
    // The primitive videoId is boxed to a Long for this request.
    ApiRequests.requestReactionDelete(Long.valueOf(videoId), reactionId, AuthTokens.getAuthToken(),
        new BaseCallback() {
          @Override
          public void onSuccess(ResponseModel resultModel) {

            if (resultModel != null) {
              ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
              try {
                BaseModel responseModel = objectMapper.readValue(resultModel.getResultBody(), BaseModel.class);
                if (responseModel.getHeader() != null) {
                  // Code 5003 shows the common_0013 toast and asks the view to finish its
                  // activity. This branch is not behind the liveness guard, unlike the success
                  // branch below.
                  if (responseModel.getHeader().getResultCode() == 5003) {
                    ViewUtils2.showToast(mContext.getString(R.string.common_0013));
                    mView.finishActivity();
                  } else if (responseModel.getHeader().getResultCode() == 0
                      || responseModel.getHeader().getResultCode() == 200) {
                    if (mIsAlive == false || mView == null) return;
                    // Only codes 0 and 200 reach the view's delete handler, and only while it is
                    // alive.
                    mView.deleteReactoin();
                  }
                }
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
          }

          @Override
          public void onServerError(ResponseModel resultModel) {
            if (mIsAlive == false || mView == null) return;
            ViewUtils2.showToast(mContext.getString(R.string.play_0035));

          }

          @Override
          public void onNetworkConnectFailed() {
            if (mIsAlive == false || mView == null) return;
            ViewUtils2.showToast(mContext.getString(R.string.play_0035));
          }

          @Override
          public void onUnAuthorization() {
            if (mIsAlive == false || mView == null) return;
            ViewUtils2.showToast(mContext.getString(R.string.play_0035));
          }

          @Override
          public void onFailure(Exception e) {
            // A generic failure toasts without the liveness guard, the same as in the reply
            // delete.
            ViewUtils2.showToast(mContext.getString(R.string.play_0035));

          }
        }
    );
  }

  /**
   * Edits a reply. On code 0 or 200 the view receives the reactionId and the new contents, so it
   * can update the text in place without fetching again.
   */
  public void requestVideosReactionsReplyPut(final long videoId, final String reactionId, final String replyId, final String contents) {
    ApiRequests.requestReactionReplyEdit(AuthTokens.getAuthToken(), videoId, reactionId, AlertDialogHelper.decrypt(""), contents,
        new BaseCallback() {
          @Override
          public void onSuccess(ResponseModel resultModel) {
            if (resultModel != null) {
              ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
              try {
                BaseModel responseModel = objectMapper.readValue(resultModel.getResultBody(), BaseModel.class);
                if (responseModel.getHeader() != null) {
                  if (responseModel.getHeader().getResultCode() == 0
                      || responseModel.getHeader().getResultCode() == 200) {
                    if (mIsAlive == false || mView == null) return;
                    // The view is given the contents sent in the request, not text echoed back by
                    // the server.
                    mView.successReactionReplyEdit(reactionId, contents);
                  }
                }
              } catch (IOException e) {
                e.printStackTrace();
              }

          }
        }

        @Override
        public void onUnAuthorization() {
          if (mIsAlive == false || mView == null) return;
          mView.authFail();
        }

        @Override
        public void onFailure(Exception e) {
        }

        @Override
        public void onServerError(ResponseModel resultModel) {
          if (mIsAlive == false || mView == null) return;
          mView.serverError(resultModel);
        }

        @Override
        public void onNetworkConnectFailed() {
          if (mIsAlive == false || mView == null) return;
          mView.networkConnectionError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The retry reissues the edit with all four original arguments.
              requestVideosReactionsReplyPut(videoId, reactionId, replyId, contents);
            }
          });
        }
      }
    );
  }

  /**
   * Edits the reaction itself. On code 0 or 200 the view gets the submitted contents.
   */
  public void requestVideosReactionsPut(final long medId, final String reactId, final String userId, final String contents) {
    // medId is boxed to a Long for the request, the same as in the reaction delete.
    ApiRequests.requestReactionEdit(AuthTokens.getAuthToken(), Long.valueOf(medId), reactId, userId, contents,
        new BaseCallback() {
          @Override
          public void onSuccess(ResponseModel resultModel) {
            if (resultModel != null) {
              ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
              try {
                BaseModel responseModel = objectMapper.readValue(resultModel.getResultBody(), BaseModel.class);
                if (responseModel.getHeader() != null) {
                  if (responseModel.getHeader().getResultCode() == 0
                      || responseModel.getHeader().getResultCode() == 200) {
                    if (mIsAlive == false || mView == null) return;
                    // The confirmed contents come from the method argument, captured as final for
                    // this callback.
                    mView.sucessReactionEdit(contents);
                  }
                }
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
          }

          @Override
          public void onFailure(Exception e) {
          }

          @Override
          public void onServerError(ResponseModel resultModel) {
            if (mIsAlive == false || mView == null) return;
            mView.serverError(resultModel);
          }

          @Override
          public void onNetworkConnectFailed() {
            if (mIsAlive == false || mView == null) return;
            mView.networkConnectionError(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The retry listener reruns the edit with the same ids and contents.
                requestVideosReactionsPut(medId, reactId, userId, contents);
              }
            });
          }

          @Override
          public void onUnAuthorization() {
            if (mIsAlive == false || mView == null) return;
            mView.authFail();
          }
        });
  }

  /**
   * Posts a reply and parses the reply as a ReactionResponseModel. On code 0 or 200 it updates the
   * reaction, refreshes the newest replies and shows a confirmation, in that order.
   */
  public void requestVideosReactionsReplyPost(final long medId, final String reactId, final String contents) {
    ApiRequests.requestReactionReplyPost(AuthTokens.getAuthToken(), medId, reactId, MiscUtils.decode(""), contents,
        new BaseCallback() {

          @Override
          public void onNetworkConnectFailed() {
            if (mIsAlive == false || mView == null) return;
            mView.networkConnectionError(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // A tap on the network error view posts the same reply again with the captured
                // arguments.
                requestVideosReactionsReplyPost(medId, reactId, contents);
              }
            });
          }

          @Override
          public void onSuccess(ResponseModel resultModel) {

            if (resultModel != null) {
              ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
              try {
                ReactionResponseModel responseModel = objectMapper.readValue(resultModel.getResultBody(), ReactionResponseModel.class);
                if (responseModel.getHeader() != null) {
                  if (responseModel.getHeader().getResultCode() == 0
                      || responseModel.getHeader().getResultCode() == 200) {
                    if (mIsAlive == false || mView == null) return;
                    // The view updates the reaction first, then the newest-replies request is sent
                    // for the same ids.
                    mView.updateReaction();
                    requestVideoReactionReplysNewest(medId, reactId);
                    ViewUtils2.showToast(mContext.getString(R.string.knowledgeRequest_0021));
                  }
                }
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
          }

          @Override
          public void onUnAuthorization() {
            if (mIsAlive == false || mView == null) return;
            mView.authFail();
          }

          @Override
          public void onFailure(Exception e) {
          }

          @Override
          public void onServerError(ResponseModel resultModel) {
            if (mIsAlive == false || mView == null) return;
            mView.serverError(resultModel);
          }
        }
    );
  }
}
