package com.renvenix.android.veaver.enterprise.scene.profile.user.me.layout;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.LayoutInfoVideoPopupBinding;

public class InfoVIdeoDialog extends Dialog {

    private LayoutInfoVideoPopupBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_info_video_popup, null, false);


        setContentView(mBinding.getRoot());

    }

    protected InfoVIdeoDialog() {
        super(null);
    }

    public InfoVIdeoDialog(Context context) {
        super(context);
    }
}
