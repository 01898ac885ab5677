package com.renvenix.android.veaver.enterprise.scene.profile.user.me.layout;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.LayoutInfoContentPopupBinding;

public class  InfoContentDialog extends Dialog {

    private LayoutInfoContentPopupBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_info_content_popup, null, false);

        mBinding.contentInfoCancelTextView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOnClickListener();


                    }
                });


        setContentView(mBinding.getRoot());

    }

    public void setOnClickListener() {
        dismiss();
    }

    protected InfoContentDialog() {
        super(null);
    }

    public InfoContentDialog(Context context) {
        super(context);
    }
}
