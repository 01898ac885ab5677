/*
 * Hosts a SearchResultFragment whose keyword comes from this activity's intent, so the fragment
 * searches it as soon as its view is created. setKnowLink stores a chosen link and sets it as
 * RESULT_OK data, which the caller receives when this activity finishes.
 */
package com.renvenix.android.veaver.enterprise.scene.search.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.databinding.ActivitySearchBinding;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;
import com.renvenix.android.veaver.enterprise.scene.search.result.SearchResultFragment;

import app.core.FragmentStackManager;
import app.core.SearchBackListener;

/**
 * Search opened from another screen: searches the tag it is given, and a chosen content link is
 * returned as the result.
 */
public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding mBinding;
    private String mKnowLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, "", null);
        mBinding.titleBarLayout.setTitleBarLayoutListener(new SearchBackListener(this));

        SearchResultFragment fragment = new SearchResultFragment();
        // Set before the transaction commits, so mKeyWord is already there when the fragment's
        // onCreateView runs.
        fragment.mKeyWord = getIntent().getStringExtra(FragmentStackManager.xorDecode(""));
        // replace removes any fragment already in the container, so a recreated activity ends up
        // with one search fragment, not two.
        getSupportFragmentManager().beginTransaction().replace(R.id.searchContainer_Layout, fragment).commit();
    }

    /**
     * Each call overwrites the result data, so the last link chosen before finishing is the one
     * returned.
     */
    public void setKnowLink(String knowLink) {
        mKnowLink = knowLink;
        Intent data = new Intent();
        data.putExtra(ResolutionItem.decodeString(""), mKnowLink);
        setResult(RESULT_OK, data);
    }
}
