/*
 * Source-picker screen for a new video, with album, server, link and library tabs, a 16:9 preview
 * player, and a step to continue. onCreateView creates a CameraFragment2 presenter and hands the
 * tab layouts this fragment or the presenter as listener. initData starts the loads, and the
 * presenter answers through the VideoSelectView callbacks, which fill the tab lists or call
 * loadVideo. loadVideo records the path that nextPage sends to KnowledgeInfoActivity before
 * finishing the activity. mSelectVideoIdx separates server picks, which carry a video index, from
 * every other source, which uses -1.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerBinding;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.CameraActivity;
import com.renvenix.android.veaver.enterprise.scene.make.KnowledgeInfoActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;

import java.io.File;
import java.util.List;

import app.core.AppConstants;
import app.core.CameraFragment2;
import app.core.DialogButtonListener;
import app.core.EmptyResultHideRunnable;
import app.core.EmptyResultRunnable;
import app.core.KeyEnterListener;
import app.core.MakerMainCallback;
import app.core.MakerMainClickListener;
import app.core.MakerMainItemClickListener;
import app.core.MakerMainNavListener;
import app.core.MakerMainPlayerListener;
import app.core.MakerSeekBarListener;
import app.core.PlayerEventListener2;
import app.core.ProgressDismissRunnable;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.StringDecoder;
import app.core.TextResultCallback;
import app.core.ThumbnailItem;
import app.core.VideoItemInfo;
import app.core.VideoSelectView;
import app.core.ViewUtils2;

public class MakerMainFragment extends MakerBaseFragment implements VideoSelectView, KeyEnterListener, View.OnClickListener {
    /**
     * Only a RESULT_OK return with this code reloads the camera videos.
     */
    private static final int REQUEST_CODE_CAMERA = 1100;

    public FragmentMakerBinding mBinding;
    public CameraFragment2 presenter = null;
    public ProgressOverlay mCommonProgress = null;

    /**
     * Set by selectTab; 0 to 3 map to album, server, link and library.
     */
    public int mCurrentTab = 0;
    public int mSelectTab = -1;
    public String mCurrentLoadedPath = null;
    public String mSelectLoadedPath = null;
    public String mSelectType = null;
    /**
     * Reset to false on every loadVideo.
     */
    public boolean isPlaySuccess = false;
    /**
     * -1 means the loaded video did not come from the server list; nextPage adds the index extra
     * only when it is set.
     */
    private long mSelectVideoIdx = -1;

    /**
     * Created at field initialisation, so it already exists when onCreateView attaches it to the
     * title bar.
     */
    public DialogButtonListener makerTitleBarLayoutListener = new MakerMainNavListener(this);
    public PlayerEventListener2 playerEventListener = new MakerMainPlayerListener(this);

    public MakerMainFragment(Context context) {
        super(context);
    }

    public static MakerMainFragment newInstance(Activity activity) {
        return new MakerMainFragment(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker, container, false);
        presenter = new CameraFragment2(getActivity().getApplicationContext(), this);
        presenter.setViewAlive(true);

        mBinding.titleBarLayout.setTitleBar(3, 1, 7, null, getResources().getString(R.string.maker_tab_album), getResources().getString(R.string.maker_0026));
        mBinding.titleBarLayout.setTitleBarLayoutListener(makerTitleBarLayoutListener);

        // Same 16:9 sizing as the other maker screens: integer width / 16, then × 9.
        final int playerHeight = (ViewUtils2.getScreenSize().x / 16) * 9;
        mBinding.layoutPlayerFrame.getLayoutParams().height = playerHeight;
        mBinding.layoutPlayerFrame.requestLayout();
        mBinding.npPlayerLayout.setNpPlayerListener(new MakerMainCallback(this));
        mBinding.makerMainSeekBar.setOnSeekBarChangeListener(new MakerSeekBarListener(this));
        mBinding.makerMainSeekBar.setVisibility(View.INVISIBLE);

        mBinding.makerTabAlbumTextView.setText(R.string.maker_tab_album);
        mBinding.makerTabServerTextView.setText(R.string.maker_tab_server);
        mBinding.makerTabLinkTextView.setText(R.string.maker_tab_link);
        mBinding.makerTabLibraryTextView.setText(R.string.maker_tab_library);
        mBinding.makerTabAlbumTextView.setOnClickListener(this);
        mBinding.makerTabServerTextView.setOnClickListener(this);
        mBinding.makerTabLinkTextView.setOnClickListener(this);
        mBinding.makerTabLibraryTextView.setOnClickListener(this);

        mBinding.albumLayout.setListener(this);
        mBinding.serverLayout.setListener(this);
        mBinding.libraryLayout.setListener(this);
        // The link tab talks to the presenter directly; pressing enter there calls onKeyEnter,
        // which shows progress until a response hides it.
        mBinding.linkLayout.setCallback(presenter);
        mBinding.linkLayout.setOnKeyEnterListener(this);

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).withActivity(getActivity()).build();
        // The album tab is selected by default.
        selectTab(0);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        // Starts the camera and local loads, whose results arrive in responseCameraData and
        // responseLocalData.
        presenter.loadCameraVideos();
        presenter.loadLocalVideos();
        presenter.onMakerButtonClick();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.npPlayerLayout.pause();
    }

    @Override
    public void onDestroy() {
        presenter.setViewAlive(false);
        mBinding.viewPlayerController.release();
        mBinding.npPlayerLayout.release();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera returns nothing, so the list is left as it was.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            presenter.loadCameraVideos();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.makerTabAlbum_textView:
                selectTab(0);
                break;
            case R.id.makerTabServer_textView:
                selectTab(1);
                break;
            case R.id.makerTabLink_textView:
                selectTab(2);
                break;
            case R.id.makerTabLibrary_textView:
                selectTab(3);
                break;
            default:
                break;
        }
    }

    /**
     * Exactly one tab is marked selected and visible. The keyboard is shown only for the link tab
     * and hidden for every other tab.
     */
    private void selectTab(int tab) {
        mCurrentTab = tab;
        mBinding.makerTabAlbumTextView.setSelected(tab == 0);
        mBinding.makerTabServerTextView.setSelected(tab == 1);
        mBinding.makerTabLinkTextView.setSelected(tab == 2);
        mBinding.makerTabLibraryTextView.setSelected(tab == 3);
        mBinding.albumLayout.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        mBinding.serverLayout.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        mBinding.linkLayout.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        mBinding.libraryLayout.setVisibility(tab == 3 ? View.VISIBLE : View.GONE);
        if (tab == 2) {
            mBinding.linkLayout.showKeyboard();
        } else {
            mBinding.linkLayout.hideKeyboard();
        }
    }

    private void loadVideo(String path, Uri uri) {
        // The stored path is what nextPage later hands on; an empty one blocks leaving.
        mCurrentLoadedPath = path;
        isPlaySuccess = false;
        mBinding.npPlayerLayout.setVisibility(View.VISIBLE);
        mBinding.npPlayerLayout.setVideoUri(uri);
        // The controller is rebound on every load so it drives the newly set URI.
        mBinding.viewPlayerController.setPlayerLayout(mBinding.npPlayerLayout);
    }

    public void nextPage(boolean isLink) {
        // Without a loaded video, this shows a toast and stays on the screen.
        if (TextUtils.isEmpty(mCurrentLoadedPath)) {
            ViewUtils2.showToast(R.string.make_exception_0001);
            return;
        }
        mBinding.npPlayerLayout.pause();

        Intent intent = new Intent(getActivity(), KnowledgeInfoActivity.class);
        intent.putExtra(StringDecoder.decode(""), mCurrentLoadedPath);
        intent.putExtra(StringDecoder.decode(""), presenter.getState());
        intent.putExtra(StringDecoder.decode(""), mBinding.viewPlayerController.getDuration());
        intent.putExtra(StringDecoder.decode(""), mCurrentLoadedPath);
        intent.putExtra(StringDecoder.decode(""), isLink);
        if (mSelectVideoIdx != -1) {
            intent.putExtra(StringDecoder.decode(""), mSelectVideoIdx);
        }
        // The activity is finished after launching the next screen, so back does not return here.
        startActivity(intent);
        getActivity().finish();
    }

    public void hideProgress() {
        ViewUtils2.runOnUiThread(new ProgressDismissRunnable(this));
    }

    @Override
    public void onKeyEnter() {
        mCommonProgress.show();
    }

    @Override
    public void retryRequestServerList() {
        ViewUtils2.showRetryDialog(getActivity(), new MakerMainClickListener(this));
    }

    @Override
    public void moveCameraActivity() {
        startActivityForResult(new Intent(getActivity(), CameraActivity.class), REQUEST_CODE_CAMERA);
    }

    @Override
    public void responseCameraData(final List<ThumbnailItem> list) {
        // An empty list runs the empty-state task, any other the hide task; the list itself is
        // applied in a second UI-thread task queued after it.
        ViewUtils2.runOnUiThread(list.isEmpty() ? new EmptyResultRunnable(this) : new EmptyResultHideRunnable(this));
        ViewUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.albumLayout.setAlbumList(list);
            }
        });
    }

    @Override
    public void responseLocalData(List<ThumbnailItem> list) {
        // Applied directly on the calling thread, unlike the camera list.
        mBinding.libraryLayout.setLibraryList(list);
    }

    @Override
    public void responseServerData(List<VideoInfoResponseModel.Video> list) {
        mBinding.serverLayout.setServerList(list);
    }

    @Override
    public void responseLoadPlayer(Uri videoUri) {
        // For this path the URI string doubles as the loaded path.
        loadVideo(videoUri.toString(), videoUri);
    }

    @Override
    public void responsePlayWithLink(String name, Uri uri) {
        // A link pick clears any server index so nextPage does not send one.
        mSelectVideoIdx = -1;
        loadVideo(name, uri);
    }

    @Override
    public void responsePlayWithLink(String name, VideoItemInfo link) {
        // Hides the progress shown by onKeyEnter before checking the link. A null link or empty
        // path gives a toast and keeps the previous video.
        hideProgress();
        if (link == null || TextUtils.isEmpty(link.getPath())) {
            ViewUtils2.showToast(R.string.make_exception_0001);
            return;
        }
        mSelectVideoIdx = -1;
        loadVideo(name, Uri.parse(link.getPath()));
    }

    @Override
    public void responseVideoInfo(String jsonBody) {
        hideProgress();
    }

    @Override
    public void retryRequestVideoInfo(long videoIdx) {
        ViewUtils2.showRetryDialog(getActivity(), new MakerMainItemClickListener(this, videoIdx));
    }

    @Override
    public void responsePlayWithServer(String name, Uri uri, long videoIdx) {
        // Records the server index so nextPage passes it on.
        mSelectVideoIdx = videoIdx;
        presenter.setState(StringDecoder.decode(""));
        loadVideo(uri.toString(), uri);
    }

    @Override
    public void responseSelectLibraryItem(ThumbnailItem... items) {
        // Empty input is ignored; only the first item is used.
        if (items.length == 0) {
            return;
        }
        mSelectVideoIdx = -1;
        presenter.setState(StringDecoder.decode(""));
        presenter.loadPlayer(Uri.fromFile(new File(items[0].getFilePath())));
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        // Hides any progress before showing the error.
        hideProgress();
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void setmPresenter(TextResultCallback presenter) {
    }
}
