/*
 * Shows a notice popup as a title-less activity. onCreate cancels the notification posted under a
 * fixed id, creates a TimelinePresenter2 and binds the layout. init then reads the title, notice
 * type and contents from the intent. One notice type loads contents as a URL into a WebView with
 * JavaScript off. Another treats contents as a timeline id and passes it to the presenter's seek,
 * and renderTimeLineInfo fills in the title, thumbnail, play time and the deleted or hidden
 * banner. cancel stores in AuthTokens whether the check area was selected, then finishes.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import android.app.Activity;
import android.app.NotificationManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.LayoutNoticePopupBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.AssignedItemMapper;

import app.core.AuthTokens;
import app.core.CheckClickListener;
import app.core.NoticeCancelListener;
import app.core.NoticeImageTarget;
import app.core.PlaybackSeekListener;
import app.core.TimeRange;
import app.core.TimelineClickListener3;
import app.core.TimelinePresenter2;
import app.core.TimelineView3;
import app.core.ViewUtils2;

public class NoticeActivity extends Activity implements TimelineView3 {

    @Override
    public void renderTimeLineInfo(TimelineInfoResponseModel timeLineInfoLists) {
        // Null info leaves the popup unchanged. The delete-flag test runs before the hidden-flag
        // tests, so when both match, the common_0006 text is shown. If no branch matches, the
        // banner keeps the visibility it already has.
        if (timeLineInfoLists != null) {
            mBind.noticeKnowledgeTitleTextView.setText(timeLineInfoLists.getData().getName());
            // Glide loads the thumbnail asynchronously into a NoticeImageTarget that wraps the
            // background image view.
            Glide.with(this)
                    .load(timeLineInfoLists.getData().getThumbnail())
                    .into(new NoticeImageTarget(this, mBind.noticeBackImageView));
            if (timeLineInfoLists.getData().getDeleteFlag().equals(AssignedItemMapper.decodeXorString(""))) {
                mBind.itemDeletedLayout.setVisibility(View.VISIBLE);
                mBind.itemDeletedTextView.setText(getString(R.string.common_0006));

            } else if (timeLineInfoLists.getData().getHiddenFlag().equals(TimeRange.decodeString(""))) {
                mBind.itemDeletedLayout.setVisibility(View.VISIBLE);
                mBind.itemDeletedTextView.setText(getString(R.string.common_0012));

            } else if (timeLineInfoLists.getData().getHiddenFlag().equals(AssignedItemMapper.decodeXorString("")) || timeLineInfoLists.getData().getDeleteFlag().equals(TimeRange.decodeString(""))) {
                mBind.itemDeletedLayout.setVisibility(View.GONE);
            }

            // The click listener receives the whole response and is set only once info has
            // arrived.
            mBind.noticePopupTimelineLayout.setOnClickListener(new TimelineClickListener3(this, timeLineInfoLists));
            mBind.noticeKnowledgeTimeTextView.setText(ViewUtils2.formatTime(timeLineInfoLists.getData().getPlayTime()));
        }
    }

    public LayoutNoticePopupBinding mBind;
    /**
     * These three are filled from intent extras in init. contents is either a URL or a timeline
     * id, depending on noticeType.
     */
    private String title;
    private String noticeType;
    private String contents;
    /**
     * Typed as PlaybackSeekListener. It is created in onCreate and can be replaced through
     * setmPresenter.
     */
    private PlaybackSeekListener mPresenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the looked-up service to be a NotificationManager. cancel then removes
        // any notification posted under this fixed id.
        NotificationManager nm = (NotificationManager) NoticeActivity.this.getSystemService(AssignedItemMapper.decodeXorString(""));
        nm.cancel(566786780);
        mPresenter = new TimelinePresenter2(this, this);

        // Comes before the content is set, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBind = DataBindingUtil.setContentView(this, R.layout.layout_notice_popup);
        mBind.setActivity(this);
        setContentView(mBind.getRoot());

        // Touching outside the popup window does not finish the activity.
        setFinishOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        init();
    }

    private void initView() {

        mBind.noticePopupTitleTextView.setText(title);

        mBind.noticePopupCheckLayout.setOnClickListener(new CheckClickListener(this));

        // Both branches require non-null contents. For any other type, or for null contents,
        // neither layout's visibility changes. The constant is the receiver of equals, so a null
        // noticeType simply fails the test.
        if (AssignedItemMapper.decodeXorString("").equals(noticeType) && contents!=null) {
            mBind.noticePopupURLLayout.setVisibility(View.VISIBLE);
            mBind.noticePopupTimelineLayout.setVisibility(View.GONE);
            // A cached copy is used before the network. Zoom is enabled and JavaScript is off.
            mBind.noticePopupWebView.getSettings().setCacheMode( WebSettings.LOAD_CACHE_ELSE_NETWORK ) ;
            mBind.noticePopupWebView.getSettings().setJavaScriptEnabled(false);
            mBind.noticePopupWebView.getSettings().setBuiltInZoomControls(true);
            mBind.noticePopupWebView.getSettings().setSupportZoom(true);
            mBind.noticePopupWebView.loadUrl(contents);
        } else if (TimeRange.decodeString("").equals(noticeType) && contents!=null) {
            mBind.noticePopupURLLayout.setVisibility(View.GONE);
            mBind.noticePopupTimelineLayout.setVisibility(View.VISIBLE);
            // Long.valueOf throws a NumberFormatException when contents is not a decimal number.
            mPresenter.seek(Long.valueOf(contents));
        }

        // The confirm text closes the popup through cancel, by way of NoticeCancelListener.
        mBind.noticePopupConfirmTextView.setOnClickListener(new NoticeCancelListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void cancel() {
        // Both branches finish the activity. Only the stored hidden flag differs, and it comes
        // from the check layout's selected state.
        if (mBind.noticePopupCheckLayout.isSelected()) {
            AuthTokens.setNoticeHidden(true);
            finish();
        } else {
            AuthTokens.setNoticeHidden(false);
            finish();
        }
    }

    private void init() {
        // The title and contents keys both come from TimeRange.decodeString; the type key comes
        // from AssignedItemMapper.decodeXorString.
        title = getIntent().getStringExtra(TimeRange.decodeString(""));
        noticeType = getIntent().getStringExtra(AssignedItemMapper.decodeXorString(""));
        contents = getIntent().getStringExtra(TimeRange.decodeString(""));

        // Must follow the reads above, because initView uses all three fields.
        initView();
    }

    @Override
    public void setmPresenter(PlaybackSeekListener presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }
}
