/*
 * Title-less dialog built from a data-bound layout that gives a caller-supplied click listener to
 * its positive button area. The constructor only stores the listener. It is attached in onCreate
 * through init, initView and setClickListener, after the binding exists. Touches outside the
 * dialog do not dismiss it.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.LayoutAppAuthorityPopupBinding;

public class AppAuthorityDialog extends Dialog {

    /**
     * Kept until onCreate, because the binding that receives it does not exist before then.
     */
    private View.OnClickListener onClickListener;
    private LayoutAppAuthorityPopupBinding mBinding;

    public AppAuthorityDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context);
        this.onClickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_app_authority_popup, null, false);

        // Runs before setContentView, because Android requires window features to be requested
        // before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding.setDialog(this);
        setContentView(mBinding.getRoot());

        // Outside touches are ignored, so the dialog closes only through its own controls.
        setCanceledOnTouchOutside(false);

        init();
    }

    private void initView() {
        setClickListener(onClickListener);
    }

    private void setClickListener(View.OnClickListener listener) {
        // A null listener leaves the positive area with no click handler.
        if (listener != null) {
            mBinding.dialogPositiveLayout.setOnClickListener(listener);
        }
    }

    private void init() {
        initView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
