/*
 * A dialog that shows a ranking list of users in a RecyclerView. onCreate inflates the bound
 * layout and blocks dismissal by outside touches, then initView sorts the model's user list in
 * place and hands it to a VeaverRankingDialogAdapter. The adapter gets this dialog as its
 * listener, so it can close the dialog through dialogDismiss, and the cancel text closes it
 * through RankingDialogDismissListener.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Window;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.DialogVeaverRankingListBinding;
import com.renvenix.android.veaver.enterprise.model.veaver.VeaverRankingResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter.VeaverRankingDialogAdapter;

import java.util.Collections;
import java.util.Comparator;

import app.core.DialogDismissListener;
import app.core.RankingDialogDismissListener;

public class VeaverRankingDialog extends Dialog implements DialogDismissListener {

    private Context                        mContext;
    private Fragment                       fragment;
    private VeaverRankingResponseModel     veaverRankingResponseModel;
    private VeaverRankingDialogAdapter     dialogAdapter;
    private Comparator<VeaverRankingResponseModel.Users> comparatorFilterAscend;
    private DialogVeaverRankingListBinding mBind;

    private void initView() {
        // Sorting reorders the model's own list before the adapter receives that same list.
        Collections.sort(veaverRankingResponseModel.getData().getUsers(), comparatorFilterAscend);
        dialogAdapter = new VeaverRankingDialogAdapter(mContext, veaverRankingResponseModel.getData().getUsers(), fragment);
        // Registers this dialog so the adapter can call dialogDismiss.
        dialogAdapter.setVeaverRankingListener(this);
        mBind.veaverRankingRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.veaverRankingRecyclerView.setAdapter(dialogAdapter);
        mBind.veaverRankingCancelTextView.setOnClickListener(new RankingDialogDismissListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_veaver_ranking_list, null, false);
        mBind.setDialog(this);
        setContentView(mBind.getRoot());
        setCanceledOnTouchOutside(false);
        init();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void dialogDismiss() {
        // Called by the adapter through the DialogDismissListener interface.
        dismiss();
    }

    private void init() {
        initView();
    }

    protected VeaverRankingDialog() {
        super(null);
    }
}
