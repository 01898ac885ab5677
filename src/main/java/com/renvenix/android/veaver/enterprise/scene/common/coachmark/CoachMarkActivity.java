/*
 * Shows a full-screen pager of coach-mark images chosen by the coach-mark type in the launching
 * intent, with a row of dots that follows the current page. onCreate binds the layout and calls
 * init, which picks the drawable array for the type and then builds the adapter and the dots
 * through initView. A close click comes back through onCloseClicked. That method clears the
 * matching show flag in AuthTokens and finishes with RESULT_OK. Back presses are ignored.
 */
package com.renvenix.android.veaver.enterprise.scene.common.coachmark;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.databinding.ActivityCoachmarkBinding;
import com.renvenix.android.veaver.enterprise.scene.common.coachmark.adapter.CoachMarkPagerAdapter;

import app.core.AuthTokens;
import app.core.CloseClickListener;
import app.core.ContentListenerSpecExt;
import app.core.CoachMarkType;
import app.core.PresenterViewBinder;
import app.core.ShareCallback;
import app.core.VideoItemInfo;

public class CoachMarkActivity extends BaseActivity implements CloseClickListener, ShareCallback {
    /**
     * Injected through setmPresenter, which marks its view alive; onDestroy marks it not alive
     * again.
     */
    private ContentListenerSpecExt mPresenter = null;
    private ActivityCoachmarkBinding mBinding;

    private CoachMarkPagerAdapter mCoachMarkPagerAdapter = null;
    /**
     * One drawable id per pager page. It stays null when the type matches no case, which leaves
     * the pager without an adapter and skips the dots.
     */
    private int[] mResourceArray = null;

    /**
     * Starts as NONE and is replaced in init by the intent extra. It selects both the images shown
     * and the flag cleared on close.
     */
    private CoachMarkType mCoachMarkType = CoachMarkType.NONE;

    /**
     * Rebuilds the dot row from scratch, removing old children first so repeated calls never
     * duplicate dots. With no adapter or only one page no dots are shown. For example, MAKER has
     * one image and gets none, while MAKER_4 gets three with the first selected.
     */
    private void initIndicator() {
        mBinding.coachMarkIndicatorLayout.removeAllViews();
        if (mCoachMarkPagerAdapter == null || mCoachMarkPagerAdapter.getCount() <= 1) {
            return;
        }

        int count = mCoachMarkPagerAdapter.getCount();
        int index;

        for (index = 0; index < count; index ++) {
            View baseView = LayoutInflater.from(this).inflate(R.layout.item_tutorial_indicator, null);
            // The selector background draws each dot from the view's selected state, which
            // refreshIndicator toggles.
            baseView.findViewById(R.id.tutorialIndicator_imageView).setBackgroundResource(R.drawable.selector_tutorial_blue_bg_indicator);
            if (index == 0) {
                baseView.setSelected(true);
            }
            mBinding.coachMarkIndicatorLayout.addView(baseView);
        }
    }

    /**
     * Stores the presenter and marks its view alive; onDestroy clears that flag.
     */
    @Override
    public void setmPresenter(ContentListenerSpecExt presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void onCloseClicked() {
        // Each type maps to its own AuthTokens flag. NONE or any unlisted value clears nothing but
        // still finishes the screen.
        switch (mCoachMarkType) {
            case MAIN:
                AuthTokens.setShowMainCoachMark(false);
                break;
            case MAKER:
                AuthTokens.setShowMakerCoachMark(false);
                break;
            case MAKER_2:
                AuthTokens.setShowMaker2CoachMark(false);
                break;
            case MAKER_3:
                AuthTokens.setShowMaker3CoachMark(false);
                break;
            case MAKER_4:
                AuthTokens.setShowMaker4CoachMark(false);
                break;
            case MAKER_5:
                AuthTokens.setShowMaker5CoachMark(false);
                break;
            case PROFILE:
                AuthTokens.setShowProfileCoachMark(false);
                break;
            default:
                break;
        }

        // RESULT_OK tells the caller that the mark was closed through the close control.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Order matters: the type must be read and mResourceArray filled before initView, which builds
     * the adapter from that array.
     */
    private void init() {
        // The instance is not kept, so any wiring it does happens inside its constructor. This
        // activity is passed in both argument positions.
        new PresenterViewBinder(this, this);

        // The extra must be present, because a null enum in the switch below throws a
        // NullPointerException.
        mCoachMarkType = (CoachMarkType) getIntent().getSerializableExtra(VideoItemInfo.decodeString(""));
        switch (mCoachMarkType) {
            case MAIN:
                // Two images for MAIN, so the pager has two pages and two dots.
                mResourceArray = new int[]{R.drawable.coach_main_img_1, R.drawable.coach_main_img_2};
                break;
            case MAKER:
                mResourceArray = new int[]{R.drawable.coach_maker_img_1};
                break;
            case MAKER_2:
                mResourceArray = new int[]{R.drawable.coach_maker_img_2};
                break;
            case MAKER_3:
                mResourceArray = new int[]{R.drawable.coach_maker_img_3_1, R.drawable.coach_maker_img_3_2};
                break;
            case MAKER_4:
                mResourceArray = new int[]{R.drawable.coach_maker_img_4_1, R.drawable.coach_maker_img_4_2, R.drawable.coach_maker_img_4_3};
                break;
            case MAKER_5:
                mResourceArray = new int[]{R.drawable.coach_maker_img_5};
                break;
            case PROFILE:
                mResourceArray = new int[]{R.drawable.coach_profile_img_1, R.drawable.coach_profile_img_2};
                break;
            default:
                break;
        }

        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding both inflates and installs the layout. setActivity makes this activity
        // available to the layout's expressions.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coachmark);
        mBinding.setActivity(this);

        init();
    }

    /**
     * The back key is consumed without calling super, so it does not finish the activity.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Does nothing when init chose no images.
     */
    private void initView() {
        if (mResourceArray != null) {
            mCoachMarkPagerAdapter = new CoachMarkPagerAdapter(this, mResourceArray, this);
            mBinding.coachMarkViewPager.setAdapter(mCoachMarkPagerAdapter);
            // The limit equals the page count (for example 3 for MAKER_4), so every page stays
            // alive off-screen and is not destroyed and re-inflated while swiping.
            mBinding.coachMarkViewPager.setOffscreenPageLimit(mResourceArray.length);
            mBinding.coachMarkViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Only selection changes move the dots; the two scroll callbacks are left
                    // empty.
                    refreshIndicator(position);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Must run after setAdapter, because initIndicator reads the adapter's count.
            initIndicator();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Toggles the navigation bar, status bar and sticky immersive flags
        View decorView = getWindow().getDecorView();
        // XOR flips each flag relative to its current value, so a flag that is already set when
        // the activity resumes is cleared rather than kept.
        int uiOptions = decorView.getSystemUiVisibility()
                ^ View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                ^ View.SYSTEM_UI_FLAG_FULLSCREEN
                ^ View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with setmPresenter, so the presenter no longer treats this activity as live.
        mPresenter.setViewAlive(false);
    }

    /**
     * Clears every dot and then selects the one at position. Positions past the last dot return
     * early. This also covers a single page: with no dots, totalSize is 0 and position 0 is
     * greater than -1.
     */
    private void refreshIndicator(int position) {
        int totalSize = mBinding.coachMarkIndicatorLayout.getChildCount();

        if (position > totalSize - 1 ) {
            return;
        }

        int index;
        for (index = 0; index < totalSize; index ++) {
            View baseView = mBinding.coachMarkIndicatorLayout.getChildAt(index);
            // The selector background is applied again on each dot before its selected state is
            // cleared.
            baseView.findViewById(R.id.tutorialIndicator_imageView).setBackgroundResource(R.drawable.selector_tutorial_blue_bg_indicator);
            baseView.setSelected(false);
        }

        mBinding.coachMarkIndicatorLayout.getChildAt(position).setSelected(true);
    }
}
