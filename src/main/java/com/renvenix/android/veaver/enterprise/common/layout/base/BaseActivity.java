package com.renvenix.android.veaver.enterprise.common.layout.base;

import android.support.v7.app.AppCompatActivity;

import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        GlobalApplication.setActivityVisible(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalApplication.setActivityVisible(false);
    }
}
