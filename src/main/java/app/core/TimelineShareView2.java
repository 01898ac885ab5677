/*
 * Shares a timeline as a URL. The constructor creates a KeywordPresenter bound to this view and
 * immediately starts it on a share URL formatted with vueId and then timelineId. When the
 * presenter reports the URL through showMessage, the URL is put into an intent shown in a system
 * chooser. showLoading and showResponse delegate to the ViewUtils2 unauthorized and server-error
 * handlers.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public class TimelineShareView2 implements ResponseView {
  private Activity activity;
  private StringCallback presenter;

  public TimelineShareView2(long vueId, long timelineId, FragmentActivity activity) {
    this.activity = activity;
    // The presenter gets the application context, while the activity is kept for starting the
    // chooser and reading resources.
    presenter = new KeywordPresenter(activity.getApplicationContext(), this);
    presenter.handle(String.format(TextComposer.shareUrlFormat(), vueId, timelineId));
  }

  @Override
  public void showMessage(final String url) {
    Intent intent = new Intent(ThumbnailItem.decodeString(""));
    intent.addCategory(StringDecoder.xorDecode(""));
    intent.setType(ThumbnailItem.decodeString(""));
    intent.putExtra(StringDecoder.xorDecode(""), url);
    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.play_0004)));
  }

  @Override
  public void showLoading() {
    ViewUtils2.handleUnauthorized(activity);
  }

  @Override
  public void setmPresenter(StringCallback presenter) {
    this.presenter = presenter;
    // Marks the presenter's view alive as soon as the presenter is attached.
    this.presenter.setViewAlive(true);
  }

  @Override
  public void showResponse(ResponseModel response) {
    ViewUtils2.showServerError(activity, response);
  }
}
