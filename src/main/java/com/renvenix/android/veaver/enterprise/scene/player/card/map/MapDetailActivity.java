/*
 * Shows a place detail screen. It reads latitude, longitude, name and description from the launch
 * intent and fills the title bar and text views. It then loads an image into the map view through
 * Glide, using a URL built by placing the two coordinates between decoded strings.
 */
package com.renvenix.android.veaver.enterprise.scene.player.card.map;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.databinding.MapDetailLayoutBinding;
import com.renvenix.android.veaver.enterprise.model.search.Department;

import app.core.FragmentStackManager;
import app.core.MapDetailNavListener;

public class MapDetailActivity extends BaseActivity {

    private MapDetailLayoutBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.map_detail_layout);

        // Missing coordinates default to 0. Missing strings arrive as null, which a TextView shows
        // as empty text.
        double latitude = getIntent().getDoubleExtra(FragmentStackManager.xorDecode(""), 0);
        double longitude = getIntent().getDoubleExtra(Department.decode(""), 0);
        String name = getIntent().getStringExtra(FragmentStackManager.xorDecode(""));
        String description = getIntent().getStringExtra(Department.decode(""));

        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, name, null);
        mBinding.titleBarLayout.setTitleBarLayoutListener(new MapDetailNavListener(this));
        mBinding.mapTitleTextView.setText(name);
        mBinding.mapDescriptionTextView.setText(description);

        // The doubles are appended with Java's default formatting; for example, 37.5 becomes
        // "37.5". centerCrop makes the image fill the view.
        String mapSrc = Department.decode("") + latitude + FragmentStackManager.xorDecode("") + longitude + Department.decode("");
        Glide.with(this).load(mapSrc).centerCrop().into(mBinding.mapImageView);
    }
}
