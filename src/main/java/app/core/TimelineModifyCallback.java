/*
 * Relays the outcome of a timeline modify request to the presenter's view. Each of the five
 * callbacks forwards to the matching view method, and a connection failure becomes a retry
 * carrying the same timeline and tags. Every callback first checks that the view is alive and not
 * null, so results arriving after the view is gone are dropped.
 */
package app.core;

import android.databinding.DynamicUtil;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.util.List;

public class TimelineModifyCallback extends BaseCallback {
  public final VideoMakePresenter owner;
  public final TimelineInfoResponseModel timeline;
  public final List tags;

  public TimelineModifyCallback(VideoMakePresenter owner, TimelineInfoResponseModel timeline, List tags) {
    this.owner = owner;
    this.timeline = timeline;
    this.tags = tags;
  }

  @Override
  public void onNetworkConnectFailed() {
    if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
      // The timeline and tags kept from construction let the view resend the identical request.
      VideoMakePresenter.getPresenterView(owner).retryRequestTimeLineModify(timeline, tags);
    }
  }

  @Override
  public void onServerError(ResponseModel response) {
    if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
      VideoMakePresenter.getPresenterView(owner).serverError(response);
    }
  }

  @Override
  public void onUnAuthorization() {
    if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
      VideoMakePresenter.getPresenterView(owner).authFail();
    }
  }

  @Override
  public void onSuccess(ResponseModel response) {
    if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
      VideoMakePresenter.getPresenterView(owner).requestTimeLineModifySuccess();
    }
  }

  @Override
  public void onFailure(java.lang.Exception e) {
    if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
      // A null exception is reported with the string DynamicUtil.F returns, since calling toString
      // on null would throw.
      VideoMakePresenter.getPresenterView(owner).showError(e == null ? DynamicUtil.F("") : e.toString());
    }
  }
}
