/*
 * A fragment base that registers for back-stack changes, though its callback body is empty.
 */
package com.renvenix.android.veaver.enterprise.scene.main.base;

import android.support.v4.app.FragmentManager;

import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;

public class MainMenuFragment extends BaseFragment implements FragmentManager.OnBackStackChangedListener{

	@Override
	public void onBackStackChanged() {
	}

}
