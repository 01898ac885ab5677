/*
 * Opens the report screen by loading a ReportFragment into content_layout and copying three intent
 * extras into the fragment's arguments: a long timeline index that defaults to -1, a string
 * comment index, and a boolean that defaults to false. ReportFragment compares a long argument
 * with -1 to choose between a contents report and a comment report.
 */
package com.renvenix.android.veaver.enterprise.scene.player.report;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;

import app.core.StringDecoder;

public class ReportActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        ReportFragment reportFragment = new ReportFragment();
        Bundle reportBundle = new Bundle();
        // A missing extra gives -1, the value ReportFragment treats as meaning that no timeline is
        // being reported.
        long timelineIdx = getIntent().getLongExtra(StringDecoder.xorDecode(""), -1);
        reportBundle.putLong(KnowledgeRequestItemMapper.xorDecode(""), timelineIdx);
        String commentIdx = getIntent().getStringExtra(StringDecoder.xorDecode(""));
        reportBundle.putString(KnowledgeRequestItemMapper.xorDecode(""), commentIdx);
        reportBundle.putBoolean(StringDecoder.xorDecode(""),getIntent().getBooleanExtra(KnowledgeRequestItemMapper.xorDecode(""), false));

        reportFragment.setArguments(reportBundle);

        replaceFragment(reportFragment);
    }

    private void replaceFragment(Fragment fragment) {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss lets the transaction go through even after state has been
            // saved; any exception is only printed, which leaves the container empty.
            ft.replace(R.id.content_layout, fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
