/*
 * Screen for choosing album images and uploading them as a card attachment. onCreateView must run
 * first, because it creates the presenter that initData then uses. initData reads the video index
 * and edit position from the arguments and starts the presenter, which delivers image paths to
 * responseImageList. The right title button or onClick checks the selection, shows a blocking
 * progress overlay and passes the video index and paths to the presenter. On upload success the
 * fragment goes back and posts the uploaded paths on the event bus, either as a new item or as an
 * edit at mEditPosition.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddImageBinding;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentsResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter.AddAlbumAdapter;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout.AlbumLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AlbumAddClickListener;
import app.core.AlbumListUpdater;
import app.core.AppConstants;
import app.core.DialogButtonListener;
import app.core.EditEventMessage;
import app.core.EventMessage;
import app.core.FilterState;
import app.core.ImageListPresenter;
import app.core.ImageListView;
import app.core.ItemSelectListener;
import app.core.KnowledgeRequestType;
import app.core.MainPresenter;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.StringDecoder;
import app.core.ViewUtils2;

public class AddAlbumFragment extends MakerBaseFragment implements ImageListView, ItemSelectListener, DialogButtonListener {
    public FragmentMakerVideoAddImageBinding mBinding;
    public MainPresenter mPresenter = null;
    public AddAlbumAdapter mAddAlbumAdapter;
    public ProgressOverlay progress = null;
    public int mVideoIdx = 0;
    /**
     * -1 means a new item is being added. A value of 0 or more is the position of an existing item
     * being edited.
     */
    private int mEditPosition = -1;

    public AddAlbumFragment(Context context) {
        super(context);
    }

    public static AddAlbumFragment newInstance(Activity activity) {
        return new AddAlbumFragment(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_image, container, false);

        mPresenter = new MainPresenter(getActivity().getApplicationContext(), this);
        // Marked alive here and marked not alive in onDestroy.
        mPresenter.setViewAlive(true);

        mBinding.titleBarLayout.setTitleBar(3, 1, 7, null, getContext().getString(R.string.maker_card_album), getContext().getString(R.string.common_0004));
        mBinding.titleBarLayout.setTitleBarLayoutListener(this);

        mAddAlbumAdapter = new AddAlbumAdapter(getContext(), this);
        mBinding.addImageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), AlbumLayout.spanCount));
        mBinding.addImageRecyclerView.setAdapter(mAddAlbumAdapter);

        progress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        // Not cancelable, so the overlay stays up until the upload, retry or server-error callback
        // dismisses it.
        progress.setCancelable(false);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mVideoIdx = bundle.getInt(StringDecoder.decode(""), 0);
            // Falls back to -1 when the argument is absent, which selects the add path below.
            mEditPosition = bundle.getInt(StringDecoder.decode(""), -1);
        }
        mPresenter.startStartupTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.setViewAlive(false);
    }

    /**
     * The view argument is never read, which is why onRightClicked can pass null.
     */
    public void onClick(View view) {
        ArrayList<String> selectedList = mAddAlbumAdapter.getSelectedImagePathList();
        // With nothing selected, only a toast appears and no request or overlay is started.
        if (selectedList.size() == 0) {
            Toast.makeText(getContext(), getContext().getString(R.string.make_event_image_non_select), Toast.LENGTH_SHORT).show();
            return;
        }
        progress.show();
        mPresenter.requestPermissions(mVideoIdx, selectedList);
    }

    @Override
    public void onLeftClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void onRightClicked() {
        onClick(null);
    }

    @Override
    public void onSelectedItem(String selected) {
    }

    @Override
    public void responseImageList(ArrayList<String> list) {
        ArrayList<FilterState> albumList = new ArrayList<>();
        // Each path becomes a disabled FilterState titled with the path and a count of 0.
        for (String path : list) {
            FilterState item = new FilterState();
            item.setEnabled(false);
            item.setTitle(path);
            item.setCount(0);
            albumList.add(item);
        }
        // The built list is handed to AlbumListUpdater through ViewUtils2.runOnUiThread rather
        // than being set on the adapter here.
        ViewUtils2.runOnUiThread(new AlbumListUpdater(this, albumList));
    }

    @Override
    public void responseUploadImageList(VideoAttachmentsResponseModel response) {
        progress.dismiss();
        // A null response or null data only removes the overlay, and the screen stays open.
        if (response == null || response.getData() == null) {
            return;
        }
        try {
            JSONArray images = new JSONArray();
            for (String path : response.getData().getPaths()) {
                images.put(path);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), images);

            // Navigation back happens after the JSON is fully built, so a failure while building
            // it leaves this screen open.
            getActivity().onBackPressed();
            // For example, mEditPosition -1 posts an EventMessage, while mEditPosition 2 posts an
            // EditEventMessage carrying position 2. Both carry the same IMAGE type and JSON.
            if (mEditPosition < 0) {
                ViewUtils2.getEventBus().post(new EventMessage(KnowledgeRequestType.IMAGE, jsonObject));
            } else {
                ViewUtils2.getEventBus().post(new EditEventMessage(KnowledgeRequestType.IMAGE, jsonObject, mEditPosition));
            }
        } catch (Exception e) {
            // The error is only printed. No message or retry is offered.
            e.printStackTrace();
        }
    }

    @Override
    public void retryRequestUploadImageList(int videoIdx, List<String> fileArray) {
        progress.dismiss();
        // The retry listener keeps the same video index and file list so a retry can resend them
        // unchanged.
        ViewUtils2.showRetryDialog(getActivity(), new AlbumAddClickListener(this, videoIdx, fileArray));
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        progress.dismiss();
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void setmPresenter(ImageListPresenter presenter) {
    }
}
