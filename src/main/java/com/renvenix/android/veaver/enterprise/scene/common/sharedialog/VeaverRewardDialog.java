/*
 * Shows the detail of one reward, identified by the index given at construction, in a dialog
 * without a title bar. onCreate inflates the data-bound layout and then calls init. init creates a
 * UserPresenter with this dialog as its view and asks it for the reward at mIdx. Results come back
 * through the RewardDetailView callbacks below. renderRewardDetailGet fills the views from a
 * response, and retryRequestRewardDetailGet opens a retry dialog over the hosting MainActivity.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.DialogVeaverRewardBinding;
import com.renvenix.android.veaver.enterprise.model.veaver.UserRewardDetailResponseModel;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.ItemIdListener;
import app.core.RewardClickListener;
import app.core.RewardDetailView;
import app.core.RewardDialogDismissListener;
import app.core.StringDecoder;
import app.core.TextDecoder;
import app.core.UserPresenter;
import app.core.ViewUtils2;

public class VeaverRewardDialog extends Dialog implements RewardDetailView {
    private Context mContext;

    public DialogVeaverRewardBinding mBind;

    public ItemIdListener mPresenter;

    private long mIdx;

    /**
     * Every call also marks the presenter's view as alive. init assigns mPresenter directly and
     * does not go through this setter.
     */
    @Override
    public void setmPresenter(ItemIdListener mPresenter) {
        this.mPresenter = mPresenter;
        this.mPresenter.setViewAlive(true);
    }

    /**
     * The context is kept for Glide and for the MainActivity cast in retryRequestRewardDetailGet,
     * so it must be a MainActivity for the retry path to work. rewardIdx is read only when init
     * requests the detail.
     */
    public VeaverRewardDialog(Context context, long rewardIdx) {
        super(context);

        mContext = context;

        mIdx = rewardIdx;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, because Android throws once content
        // has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The binding is inflated with no parent, and this dialog is handed to it as its dialog
        // variable so layout expressions can reach the dialog.
        mBind = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.dialog_veaver_reward, null, false
        );

        mBind.setDialog(this);

        setContentView(mBind.getRoot());
        // Touches outside the dialog do not close it. The cancel text view wired in init carries
        // the dismiss listener.
        setCanceledOnTouchOutside(false);

        init();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();


    }


    /**
     * init must run after mBind exists, because it wires a view on it. It replaces any presenter
     * set earlier and starts the detail request for mIdx.
     */
    private void init() {
        mPresenter = new UserPresenter(mContext, this);
        mPresenter.onItemSelected(mIdx);
        mBind.veaverRankingCancelTextView.setOnClickListener(new RewardDialogDismissListener(this));
    }


    @Override
    public void renderRewardDetailGet(UserRewardDetailResponseModel userRewardDetailResponse) {
        if(StringDecoder.decode("").equals(userRewardDetailResponse.getData().getReward().getRewardMainType())) {
            mBind.userLevelRewardTitleImageView.setImageResource(R.drawable.index_bubble_make);
        } else if(TextDecoder.decode("").equals(userRewardDetailResponse.getData().getReward().getRewardMainType())) {
            mBind.userLevelRewardTitleImageView.setImageResource(R.drawable.index_bubble_play);
        } else if(StringDecoder.decode("").equals(userRewardDetailResponse.getData().getReward().getRewardMainType())) {
            mBind.userLevelRewardTitleImageView.setImageResource(R.drawable.index_bubble_share);
        }else if(TextDecoder.decode("").equals(userRewardDetailResponse.getData().getReward().getRewardMainType())) {
            mBind.userLevelRewardTitleImageView.setImageResource(R.drawable.main_ic_bubble_special);
        }

        // A new SimpleDateFormat is built on each call, using the default locale and a pattern
        // from StringDecoder.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
        mBind.userLevelRewardDateTextView.setText(format.format(new Date(userRewardDetailResponse.getData().getReward().getRegDate())));
        Glide.with(mContext).load(userRewardDetailResponse.getData().getReward().getImgPath()).into(mBind.userLevelRewardImageView);
        mBind.userLevelRewardTextView.setText(userRewardDetailResponse.getData().getReward().getName()+"");
        mBind.userLevelRewardMoreTextView.setText(userRewardDetailResponse.getData().getReward().getDescription()+"");
    }

    @Override
    public void authFail() {

    }

    @Override
    public void retryRequestRewardDetailGet(long rewardIdx) {

        ViewUtils2.showRetryDialog((MainActivity) mContext, new RewardClickListener(this, rewardIdx));
    }

    @Override
    public void serverError(ResponseModel responseModel) {

    }
}
