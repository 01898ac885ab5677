package com.renvenix.android.veaver.enterprise.scene.player;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;

import app.core.BackPressListener;

/**
 * Hosts V2SimpleNextPlayerFragment in activity_simple_next_player_root and passes it the intent
 * extras. Further screens are added on top with back-stack entries. While a BackPressListener is
 * registered, it receives back presses; otherwise the default handling pops those entries.
 */
public class V2SimpleNextPlayerActivity extends BaseActivity {

    private V2SimpleNextPlayerFragment mV2SimpleNextPlayerFragment;
    private BackPressListener mOnKeyBackPressedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_simple_next_player);

        mV2SimpleNextPlayerFragment = new V2SimpleNextPlayerFragment();
        // An empty Bundle stands in for missing extras, so the fragment's arguments are never
        // null.
        mV2SimpleNextPlayerFragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_simple_next_player_root, mV2SimpleNextPlayerFragment)
                .commitAllowingStateLoss();
    }

    public V2SimpleNextPlayerFragment getV2SimpleNextPlayerFragment() {
        return mV2SimpleNextPlayerFragment;
    }

    public void setOnKeyBackPressedListener(BackPressListener listener) {
        mOnKeyBackPressedListener = listener;
    }

    public void addFragment(Fragment fragment) {
        // The player fragment's playback is paused before any screen is stacked above it.
        mV2SimpleNextPlayerFragment.autoStopNpPlayer();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_simple_next_player_root, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // While a listener is set, it replaces the default back handling completely. Setting null
        // restores the default.
        if (mOnKeyBackPressedListener != null) {
            mOnKeyBackPressedListener.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
