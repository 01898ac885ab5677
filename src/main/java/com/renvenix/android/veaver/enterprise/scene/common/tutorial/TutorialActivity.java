/*
 * Runs a paged tutorial. onCreate binds the layout, creates a ConfigPresenter with this activity
 * as its view, then fills a ViewPager with tutorial data and builds one indicator per page. Page
 * changes recolor and reselect the indicators. The pager adapter receives this activity as its
 * start-click listener, and onStartClicked clears a flag through AuthTokens, finishes, and opens
 * MainActivity in a new task with extras forwarded from the launching intent. Back presses are
 * ignored, the window goes immersive on each resume, and the presenter is marked alive from
 * setmPresenter until onDestroy.
 */
package com.renvenix.android.veaver.enterprise.scene.common.tutorial;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.databinding.ActivityTutorialBinding;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.adapter.TutorialPagerAdapter;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.ConstTutorialDatas;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinUserItem;

import java.util.List;

import app.core.AuthTokens;
import app.core.ConfigPresenter;
import app.core.DoubleBackExitHelper;
import app.core.PresenterView;
import app.core.PushMessage;
import app.core.StartClickListener;
import app.core.ViewCallback2;

public class TutorialActivity extends BaseActivity implements StartClickListener, ViewCallback2{

    /**
     * Assigned only through setmPresenter; onDestroy dereferences it, so it must have been set by
     * then.
     */
    private PresenterView       mPresenter                      = null;
    private ActivityTutorialBinding mBinding = null;

    private TutorialPagerAdapter    mTutorialPagerAdapter           = null;
    private List<TutorialDataModel> mTutorialDataModelList          = null;

    private void nextAcitivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK with NEW_TASK makes MainActivity the root of a fresh task, so this tutorial
        // and anything below it are not returned to.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Forwards a string extra; if the launching intent lacks it, null is stored.
        intent.putExtra(DoubleBackExitHelper.decodeXor(""), getIntent().getStringExtra(PinUserItem.decodeString("")));
        // Long extras fall back to -1L when the launching intent does not carry them.
        intent.putExtra(DoubleBackExitHelper.decodeXor(""), getIntent().getLongExtra(PinUserItem.decodeString(""), -1L));
        intent.putExtra(DoubleBackExitHelper.decodeXor(""), getIntent().getLongExtra(PinUserItem.decodeString(""), -1L));

        // The push message is copied only when the launching intent carried one.
        PushMessage pushMessage = (PushMessage) getIntent().getSerializableExtra(DoubleBackExitHelper.decodeXor(""));
        if( pushMessage != null ) intent.putExtra(PinUserItem.decodeString(""), pushMessage);

        startActivity(intent);
    }

    @Override
    public void onStartClicked() {
        // The flag is written before leaving, so it is stored before MainActivity starts.
        AuthTokens.saveFlagDb(false);

        finish();
        nextAcitivity();
    }

    /**
     * 튜토리얼 페이지 Indicator 상태 변경
     */
    private void refreshIndicator(int nPos) {
        int  nChildCount = mBinding.tutorialIndicatorLayout.getChildCount();

        // Indicators exist only when there are two or more pages; with a single page the child
        // count is 0, so position 0 fails the check and nothing changes.
        if(nPos <= nChildCount - 1) {
            // The selected page's color type is applied to every dot, e.g. moving to a white page
            // turns all three dots of a three-page tutorial white.
            TutorialDataModel.TutorialColorType tutorialColorType = mTutorialDataModelList.get(nPos).getTutorialColorType();
            for (int i = 0; i < nChildCount; i++) {
                View oChild = mBinding.tutorialIndicatorLayout.getChildAt(i);

                // 화이트 색상
                 if (tutorialColorType == TutorialDataModel.TutorialColorType.TUTORIAL_COLOR_TYPE_WHITE) {
                    oChild.findViewById(R.id.tutorialIndicator_imageView).setBackgroundResource(R.drawable.selector_tutorial_white_bg_indicator);
                 } else {
                     oChild.findViewById(R.id.tutorialIndicator_imageView).setBackgroundResource(R.drawable.selector_tutorial_blue_bg_indicator);
                }
                oChild.setSelected(false);
            }

            // After every dot is cleared, only the current page's dot is selected.
            mBinding.tutorialIndicatorLayout.getChildAt(nPos).setSelected(true);
        }
    }


    @Override
    public void setmPresenter(PresenterView presenter) {
        this.mPresenter = presenter;
        // Marks the view alive as soon as the presenter is attached; onDestroy reverses this.
        this.mPresenter.setViewAlive(true);
    }

    private void initView() {
        // 튜토리얼 데이터 set
        mTutorialDataModelList = ConstTutorialDatas.getInstance();

        // 어댑터 set
        mTutorialPagerAdapter = new TutorialPagerAdapter(this, mTutorialDataModelList, this);

        // 바인딩 set
        mBinding.tutorialViewPager.setAdapter(mTutorialPagerAdapter);
        // A limit equal to the page count keeps every page in memory, so swiping back does not
        // rebuild pages.
        mBinding.tutorialViewPager.setOffscreenPageLimit(mTutorialDataModelList.size());

        mBinding.tutorialViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshIndicator(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        initIndicator();
    }

    private void initIndicator() {
        mBinding.tutorialIndicatorLayout.removeAllViews();
        if (mTutorialPagerAdapter != null) {

            // A single page gets no indicator row at all.
            if (mTutorialPagerAdapter.getCount() > 1) {
                View oChild;

                int nCount = mTutorialPagerAdapter.getCount();
                int nIndex = 0;
                // Color comes from page 0 because the pager opens on the first page.
                TutorialDataModel.TutorialColorType tutorialColorType = mTutorialDataModelList.get(0).getTutorialColorType();
                while (nIndex < nCount) {

                    // Inflated without a parent, so the root attributes of the item layout are not
                    // applied as layout params until addView.
                    oChild = LayoutInflater.from(this).inflate(R.layout.item_tutorial_indicator, null);

                    // 화이트 색상
                        if (tutorialColorType == TutorialDataModel.TutorialColorType.TUTORIAL_COLOR_TYPE_WHITE) {
                            oChild.findViewById(R.id.tutorialIndicator_imageView).setBackgroundResource(R.drawable.selector_tutorial_white_bg_indicator);
                        } else {
                            oChild.findViewById(R.id.tutorialIndicator_imageView).setBackgroundResource(R.drawable.selector_tutorial_blue_bg_indicator);
                    }

                    // Only the first dot starts selected, matching the pager's initial position.
                    if (nIndex == 0) {
                        oChild.setSelected(true);
                    }
                    mBinding.tutorialIndicatorLayout.addView(oChild);
                    nIndex++;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the tutorial screen
    }

    @Override
    public void onResume() {
        super.onResume();
        // XOR flips each flag from its current state; from a decor view with none set, fullscreen,
        // hidden navigation and sticky immersive mode all turn on.
        int uiFlags =
                getWindow().getDecorView().getSystemUiVisibility() ^
                        View.SYSTEM_UI_FLAG_FULLSCREEN ^
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION ^
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        getWindow().getDecorView().setSystemUiVisibility(uiFlags);
    }

    private void init() {
        // presenter 생성
        new ConfigPresenter(this, this);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);
        mBinding.setActivity(this);

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with setViewAlive(true) in setmPresenter so the presenter stops treating this view
        // as alive.
        mPresenter.setViewAlive(false);
    }
}
