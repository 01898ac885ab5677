/*
 * Shows a swipeable pager of images with a "current/total" counter in the title bar. onCreateView
 * inflates the layout, sets up the title bar with the back listener, and attaches one adapter both
 * as the pager's page source and as its page-change listener. initData reads the image list and
 * the start position from the arguments, fills the adapter through responseImageList, then moves
 * the pager and refreshes the counter. mImageCount is shared by responseImageList and
 * setChangeCount, so the list has to be loaded before the counter shows a real total.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddImageDetailBinding;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter.AddImageDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.AddImageDetailBackListener;
import app.core.DialogButtonListener;
import app.core.ImageListView2;
import app.core.MarkerInterfaceK;
import app.core.StringDecoder;

public class AddImageDetailFragment extends MakerBaseFragment implements ImageListView2 {
    public FragmentMakerVideoAddImageDetailBinding mBinding;
    public AddImageDetailAdapter mAddImageDetailAdapter;
    /**
     * Total number of images, set only in responseImageList; until then the counter reads like
     * "1/0".
     */
    private int mImageCount = 0;

    public DialogButtonListener addImageDetailTitleBarLayoutListener = new AddImageDetailBackListener(this);

    public AddImageDetailFragment(Context context) {
        super(context);
    }

    public static AddImageDetailFragment newInstance(Activity activity) {
        return new AddImageDetailFragment(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_image_detail, container, false);

        mBinding.titleBarLayout.setTitleBar(1, 1, 0, null, getContext().getString(R.string.maker_card_image_detail), null);
        mBinding.titleBarLayout.setTitleBarLayoutListener(addImageDetailTitleBarLayoutListener);

        mAddImageDetailAdapter = new AddImageDetailAdapter(getContext(), this);
        mBinding.addImageDetailViewPager.setAdapter(mAddImageDetailAdapter);
        // The same adapter instance is registered as the page-change listener, so it sees every
        // swipe on the pager it feeds.
        mBinding.addImageDetailViewPager.addOnPageChangeListener(mAddImageDetailAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<String> imageList = bundle.getStringArrayList(StringDecoder.decode(""));
            if (imageList != null) {
                // Loading the list before setCurrentItem gives the pager pages to move to; without
                // a list the pager stays empty.
                responseImageList(imageList);
            }
            // The position defaults to 0 when the argument is missing, so the pager opens on the
            // first image.
            int position = bundle.getInt(StringDecoder.decode(""), 0);
            mBinding.addImageDetailViewPager.setCurrentItem(position);
            setChangeCount(position);
        }
    }

    @Override
    public void responseImageList(List<String> imageLinkList) {
        mImageCount = imageLinkList.size();
        mAddImageDetailAdapter.addAll(imageLinkList);
        // The counter is refreshed with the pager's current item so the new total shows even
        // before any swipe.
        setChangeCount(mBinding.addImageDetailViewPager.getCurrentItem());
    }

    @Override
    public void setChangeCount(int cnt) {
        // The counter is 1-based: position 2 with 5 images shows "3/5".
        mBinding.titleBarLayout.setTitleCountText((cnt + 1) + "/" + mImageCount);
    }

    @Override
    public void setmPresenter(MarkerInterfaceK presenter) {
    }
}
