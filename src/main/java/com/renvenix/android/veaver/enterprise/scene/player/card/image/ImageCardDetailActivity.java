/*
 * Hosts ImageCardDetailFragment over the whole content area and hands it the launch intent's
 * extras, or an empty bundle when there are none, as its arguments.
 */
package com.renvenix.android.veaver.enterprise.scene.player.card.image;

import android.os.Bundle;

import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;

public class ImageCardDetailActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            ImageCardDetailFragment fragment = new ImageCardDetailFragment();
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
