/*
 * A dialog that lists nine rank levels with their names and required points, and highlights the
 * viewer's level. The constructor stores the rank model and the level. onCreate inflates the bound
 * layout, blocks dismissal by outside touches and fills the rows. The model's rank list is sorted
 * in place with RankInfoComparator, so row N shows the Nth entry after sorting, which means the
 * list must hold at least nine entries. The confirm button's click goes to
 * RankInfoDismissListener, which is given this dialog.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.DialogVeaverLevelInfoListBinding;
import com.renvenix.android.veaver.enterprise.model.veaver.VeaverRankInfoResponseModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.core.RankInfoComparator;
import app.core.RankInfoDismissListener;
import app.core.ViewUtils2;

public class VeaverRankInfoDialog extends Dialog {

    private VeaverRankInfoResponseModel mVeaverRankInfoResponseModel;
    private DialogVeaverLevelInfoListBinding mBinding;
    private int mLevel;
    /**
     * A comparator that receives this dialog; initView sorts the model's list with it before
     * reading any entries.
     */
    private Comparator<VeaverRankInfoResponseModel.RankInfo> comparatorFilterAscend = new RankInfoComparator(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_veaver_level_info_list, null, false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding.setDialog(this);
        setContentView(mBinding.getRoot());
        // Touches outside the dialog do not close it, which leaves the confirm button to dismiss
        // it.
        setCanceledOnTouchOutside(false);
        init();
    }

    private void initView() {
        // With a null model the rows keep their layout text, but the confirm listener and the
        // level highlight are still applied.
        if(mVeaverRankInfoResponseModel != null) {
            // The sort reorders the model's own list, so any other holder of this model sees the
            // sorted order.
            Collections.sort(mVeaverRankInfoResponseModel.getData().getList(), comparatorFilterAscend);
            List<VeaverRankInfoResponseModel.RankInfo> rankInfoList = mVeaverRankInfoResponseModel.getData().getList();
            mBinding.veaverInfoLevel1TextView.setText(rankInfoList.get(0).getName());
            mBinding.veaverInfoLevel2TextView.setText(rankInfoList.get(1).getName());
            mBinding.veaverInfoLevel3TextView.setText(rankInfoList.get(2).getName());
            mBinding.veaverInfoLevel4TextView.setText(rankInfoList.get(3).getName());
            mBinding.veaverInfoLevel5TextView.setText(rankInfoList.get(4).getName());
            mBinding.veaverInfoLevel6TextView.setText(rankInfoList.get(5).getName());
            mBinding.veaverInfoLevel7TextView.setText(rankInfoList.get(6).getName());
            mBinding.veaverInfoLevel8TextView.setText(rankInfoList.get(7).getName());
            mBinding.veaverInfoLevel9TextView.setText(rankInfoList.get(8).getName());

            // Rows 1 to 8 use one point format string and row 9 uses a different one. Each count
            // passes through ViewUtils2.formatCount before formatting.
            mBinding.veaverInfoPoint1TextView.setText(String.format(getContext().getString(R.string.user_level_0068), ViewUtils2.formatCount(rankInfoList.get(0).getReferencePoint())));
            mBinding.veaverInfoPoint2TextView.setText(String.format(getContext().getString(R.string.user_level_0068), ViewUtils2.formatCount(rankInfoList.get(1).getReferencePoint())));
            mBinding.veaverInfoPoint3TextView.setText(String.format(getContext().getString(R.string.user_level_0068), ViewUtils2.formatCount(rankInfoList.get(2).getReferencePoint())));
            mBinding.veaverInfoPoint4TextView.setText(String.format(getContext().getString(R.string.user_level_0068), ViewUtils2.formatCount(rankInfoList.get(3).getReferencePoint())));
            mBinding.veaverInfoPoint5TextView.setText(String.format(getContext().getString(R.string.user_level_0068), ViewUtils2.formatCount(rankInfoList.get(4).getReferencePoint())));
            mBinding.veaverInfoPoint6TextView.setText(String.format(getContext().getString(R.string.user_level_0068), ViewUtils2.formatCount(rankInfoList.get(5).getReferencePoint())));
            mBinding.veaverInfoPoint7TextView.setText(String.format(getContext().getString(R.string.user_level_0068), ViewUtils2.formatCount(rankInfoList.get(6).getReferencePoint())));
            mBinding.veaverInfoPoint8TextView.setText(String.format(getContext().getString(R.string.user_level_0068), ViewUtils2.formatCount(rankInfoList.get(7).getReferencePoint())));
            mBinding.veaverInfoPoint9TextView.setText(String.format(getContext().getString(R.string.user_level_0069), ViewUtils2.formatCount(rankInfoList.get(8).getReferencePoint())));
        }

        mBinding.veaverLevelInfoConfirmTextView.setOnClickListener(new RankInfoDismissListener(this));
        // Colours the name and point text of the row that matches the stored level. A level
        // outside 1 to 9, for example 0 or 10, falls to the default branch and highlights row 1.
        switch (mLevel) {
            case 1:
                mBinding.veaverInfoLevel1TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                mBinding.veaverInfoPoint1TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                break;
            case 2:
                mBinding.veaverInfoLevel2TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                mBinding.veaverInfoPoint2TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                break;
            case 3:
                mBinding.veaverInfoLevel3TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                mBinding.veaverInfoPoint3TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                break;
            case 4:
                mBinding.veaverInfoLevel4TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                mBinding.veaverInfoPoint4TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                break;
            case 5:
                mBinding.veaverInfoLevel5TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                mBinding.veaverInfoPoint5TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                break;
            case 6:
                mBinding.veaverInfoLevel6TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                mBinding.veaverInfoPoint6TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                break;
            case 7:
                mBinding.veaverInfoLevel7TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                mBinding.veaverInfoPoint7TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                break;
            case 8:
                mBinding.veaverInfoLevel8TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                mBinding.veaverInfoPoint8TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                break;
            case 9:
                mBinding.veaverInfoLevel9TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                mBinding.veaverInfoPoint9TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                break;
            default:
                mBinding.veaverInfoLevel1TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                mBinding.veaverInfoPoint1TextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Both values are only stored here and read in initView, once the dialog is created.
     */
    public VeaverRankInfoDialog(Context context, VeaverRankInfoResponseModel veaverRankInfoResponseModel, int level) {
        super(context);
        this.mVeaverRankInfoResponseModel = veaverRankInfoResponseModel;
        this.mLevel = level;
    }

    private void init() {
        initView();
    }
}
