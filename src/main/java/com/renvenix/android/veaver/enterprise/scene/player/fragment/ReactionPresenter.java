/*
 * Loads a video's latest reactions and sends reaction likes, passing each parsed result to a
 * ReactionContract.View behind a liveness and null check. Both requests test result code 5003
 * first: they show a toast and ask the MainView given through setParentView to finish the
 * activity, so setParentView must be called before such a response arrives. Otherwise, a response
 * with a non-null data section is rendered, and a network failure gives the view a listener that
 * repeats the request.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment;

import android.content.Context;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsLatestModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsLikeModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.ViewUtils2;
import app.core.ObjectMapperFactory;
import app.core.MainView;
import app.core.BaseCallback;

import org.codehaus.jackson.map.ObjectMapper;

public class ReactionPresenter implements ReactionContract.Presenter {

  private ReactionContract.View mView;
  /**
   * Set only through setParentView, not by the constructor. It is used only to finish the activity
   * when result code 5003 is received.
   */
  private MainView mParentView;
  private Context mContext;
  /**
   * True from construction onward. Callbacks read it at response time to decide whether the view
   * may be touched.
   */
  private boolean mIsAlive = true;

  public void setParentView(MainView view) {
    mParentView = view;
  }

  /**
   * Registers this presenter on the view during construction, the same as the detail presenter.
   */
  public ReactionPresenter(Context context, ReactionContract.View view) {
    mContext = context;
    mView = view;

    view.setPresenter(this);

  }

  @Override
  public void setViewAlive(boolean isViewAlive) {
    mIsAlive = isViewAlive;
  }

  /**
   * Success is decided by the presence of data, not by a 0 or 200 code. A header with any code
   * other than 5003 and non-null data is rendered.
   */
  @Override
  public void requestReactionLastest(final long videoId) {
    ApiRequests.requestReactionLatest(Long.valueOf(videoId),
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
                ReactionsLatestModel responseModel = objectMapper.readValue(resultModel.getResultBody(), ReactionsLatestModel.class);
                if (responseModel.getHeader() != null) {
                  // The 5003 branch runs before, and outside, the liveness guard that protects the
                  // render below.
                  if (responseModel.getHeader().getResultCode() == 5003) {
                    ViewUtils2.showToast(mContext.getString(R.string.common_0013));
                    mParentView.finishActivity();
                  } else if (responseModel.getData() != null) {
                    if (mIsAlive == false || mView == null) return;
                    mView.renderReactionsLatestModel(responseModel);
                  }
                }
              } catch (IOException e) {
                e.printStackTrace();
              }

            }
          }


          @Override
          public void onNetworkConnectFailed() {
            if (mIsAlive == false || mView == null) return;
            mView.networkConnectionError(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Retries with the same videoId captured as final.
                requestReactionLastest(videoId);
              }
            });
          }
        });
  }

  @Override
  public void requestReactionLike(final long videoId, final long reactionId, final long userGuid) {
    ApiRequests.requestReactionLike(Long.valueOf(videoId), reactionId, userGuid,
        new BaseCallback() {
          @Override
          public void onSuccess(ResponseModel resultModel) {

            if (resultModel != null) {
              ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
              try {
                ReactionsLikeModel responseModel = objectMapper.readValue(resultModel.getResultBody(), ReactionsLikeModel.class);
                if (responseModel.getHeader() != null) {
                  if (responseModel.getHeader().getResultCode() == 5003) {
                    ViewUtils2.showToast(mContext.getString(R.string.common_0013));
                    mParentView.finishActivity();
                  } else if (responseModel.getData() != null) {
                    if (mIsAlive == false || mView == null) return;
                    // The like response is rendered into the timeline section only when it carries
                    // data and the view is alive.
                    mView.renderLikeReactionTimeLineSection(responseModel);
                  }
                }
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
          }

          @Override
          public void onNetworkConnectFailed() {
            if (mIsAlive == false || mView == null) return;
            mView.networkConnectionError(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The retry repeats the like with the original three ids.
                requestReactionLike(videoId, reactionId, userGuid);
              }
            });
          }

          @Override
          public void onFailure(Exception e) {

          }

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
        });
  }
}
