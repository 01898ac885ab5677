/*
 * Custom relative layout that shows ToMeItem entries in a view pager, or shows an empty-state text
 * view when there are none. The two-argument constructor inflates the data-bound layout, and
 * initPlayToMePagerAdapter creates the pager adapter. That adapter must exist before
 * setToMeItemList is called, because setToMeItemList forwards the list to it. After inflation,
 * onFinishInflate dismisses the keyboard. The activity and listener are only stored by their
 * setters.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist.layout;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;
import com.renvenix.android.veaver.enterprise.databinding.LayoutToMeBinding;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.adapter.PlayToMePagerAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;

import java.util.ArrayList;
import java.util.List;

import app.core.KeyboardUtils;
import app.core.ViewUtils2;
import app.core.VideoMerger;

public class ToMeLayout  extends BaseRelativeLayout {

    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it unset for
     * the methods that use it.
     */
    private LayoutToMeBinding mBinding;
    private List<ToMeItem> toMeItemList = new ArrayList<>();

    private PlayToMePagerAdapter playToMePagerAdapter;


    private Activity activity;

    public interface ToMeLayoutListener {

    }

    private ToMeLayoutListener listener;

    public ToMeLayout(Context context) {
        super(context);
    }

    public void setToMeItemList(List<ToMeItem> toMeItemList) {
        // An empty list only switches which view is visible; the earlier items remain in the local
        // copy and in the adapter.
        if (toMeItemList.size() > 0) {
            mBinding.emptyToMeListTextView.setVisibility(GONE);
            mBinding.toMeListViewPager.setVisibility(VISIBLE);
            this.toMeItemList.clear();
            this.toMeItemList.addAll(toMeItemList);

            // The adapter gets the caller's list, not the local copy.
            playToMePagerAdapter.setToMeItemList(toMeItemList);

            // Sets the right padding in dp, converted to pixels: 9 for a single item and 29 for
            // two or more. With clipToPadding off, this leaves room at the edge of the pager.
            if(toMeItemList.size() == 1){
                mBinding.toMeListViewPager.setPadding(0, 0, ViewUtils2.dpToPx(9, getContext()), 0);
            } else {
                mBinding.toMeListViewPager.setPadding(0, 0, ViewUtils2.dpToPx(29, getContext()), 0);
            }


        } else {
            mBinding.emptyToMeListTextView.setVisibility(VISIBLE);
            mBinding.toMeListViewPager.setVisibility(GONE);
        }
    }





    public void setToMeLayoutListener(ToMeLayoutListener listener) {
        this.listener = listener;
    }


    public ToMeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The service name comes from VideoMerger.xorDecode, and the result is cast to
        // LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(VideoMerger.xorDecode(""));
        mBinding = LayoutToMeBinding.inflate(inflater, this, true);
        mBinding.setLayout(this);

        mBinding.toMeMoreAreaLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick(mBinding.getRoot());
            }
        });


    }

    @Override
    public int getLayoutRes() {

        return R.layout.layout_to_me;

    }

    private void init() {
        initView();
    }

    private void initView() {

        KeyboardUtils.dismissKeyboard(getContext());

    }

    /**
     * Runs once XML inflation finishes, and through init it dismisses the soft keyboard.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds the adapter on the fragment's FragmentManager. Unlike ByMeLayout, this method does
     * not keep the fragment.
     */
    public void initPlayToMePagerAdapter(Fragment fragment) {

        playToMePagerAdapter = new PlayToMePagerAdapter(fragment.getFragmentManager(), getContext());
        mBinding.toMeListViewPager.setAdapter(playToMePagerAdapter);
        mBinding.toMeListViewPager.setClipToPadding(false);
    }

    /**
     * Replaces any touch listener already set on the pager with the caller's listener.
     */
    public void setOnViewPagerTouchListener(View.OnTouchListener onTouchListener) {
        mBinding.toMeListViewPager.setOnTouchListener(onTouchListener);
    }

}
