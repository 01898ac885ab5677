package com.renvenix.android.veaver.enterprise.scene.profile.playlist.layout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;
import com.renvenix.android.veaver.enterprise.databinding.LayoutByMeBinding;
import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.adapter.PlayByMePagerAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ByMeItem;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import java.util.ArrayList;
import java.util.List;

import app.core.FragmentArgument;
import app.core.FragmentEventType;
import app.core.KeyboardUtils;
import app.core.ViewUtils2;
import app.core.XorStringDecoder2;

public class ByMeLayout  extends BaseRelativeLayout {

    private LayoutByMeBinding mBinding;
    private List<ByMeItem> byMeItemList = new ArrayList<>();

    private PlayByMePagerAdapter playByMePagerAdapter;
    private Fragment fragment;

    private Activity activity;

    public interface ByMeLayouttListener {

    }

    private ByMeLayouttListener listener;

    public ByMeLayout(Context context) {
        super(context);
    }

    public void setByMeItemList(List<ByMeItem> byMeItemList) {
        if (byMeItemList.size() > 0) {
            mBinding.emptyByMeListTextView.setVisibility(GONE);
            mBinding.byMeListViewPager.setVisibility(VISIBLE);
            this.byMeItemList.clear();
            this.byMeItemList.addAll(byMeItemList);

            playByMePagerAdapter.setByMeItemList(byMeItemList);

                 if(byMeItemList.size() == 1){
                     mBinding.byMeListViewPager.setPadding(0, 0, ViewUtils2.dpToPx(9, getContext()), 0);
                 } else {
                     mBinding.byMeListViewPager.setPadding(0, 0, ViewUtils2.dpToPx(29, getContext()), 0);
                 }

        } else {
            mBinding.emptyByMeListTextView.setVisibility(VISIBLE);
            mBinding.byMeListViewPager.setVisibility(GONE);
        }
    }



    public void initPlayByMePagerAdapter(Fragment fragment) {
        this.fragment = fragment;
        playByMePagerAdapter = new PlayByMePagerAdapter(fragment.getFragmentManager(), getContext());
        mBinding.byMeListViewPager.setAdapter(playByMePagerAdapter);
        mBinding.byMeListViewPager.setClipToPadding(false);
    }

    public void setByMeLayouttListener(ByMeLayouttListener listener) {
        this.listener = listener;
    }


    public ByMeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(ProfileShootContract.decodeString(""));
        mBinding = LayoutByMeBinding.inflate(inflater, this, true);
        mBinding.setLayout(this);

        mBinding.byMeMoreAreaLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtils2.getEventBus().post(new FragmentArgument(FragmentEventType.UPDATE, new ByMeFragment(), XorStringDecoder2.decode("")));
            }
        });

    }

    @Override
    public int getLayoutRes() {

        return R.layout.layout_by_me;

    }

    private void init() {
        initView();
    }

    private void initView() {

        KeyboardUtils.dismissKeyboard(getContext());

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnViewPagerTouchListener(View.OnTouchListener onTouchListener) {
        mBinding.byMeListViewPager.setOnTouchListener(onTouchListener);
    }

}
