/*
 * Owns a FragmentStackManager and drives it from the activity lifecycle. onCreate builds it and
 * binds it to this activity. Pause, resume, stop and destroy are relayed to the current fragment,
 * and activity and permission results are forwarded to it. Every callback dereferences
 * fragmentController, so subclasses must call super.onCreate before anything else.
 */
package com.renvenix.android.veaver.enterprise.scene.make.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.core.FragmentStackManager;
import app.core.KeyboardUtils;

public class MakerBaseActivity extends Activity {

	@Deprecated
	public Context activityContext = null;

	public FragmentStackManager fragmentController = null;

	@Override
	public void onStop()
	{
		super.onStop();
		fragmentController.stopCurrent();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		activityContext = this;
		fragmentController = new FragmentStackManager();
		fragmentController.setActivity(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) 
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Results are forwarded after super, so every request code reaches the fragment stack,
		// including ones a subclass handles itself.
		fragmentController.forwardPermissionResult(requestCode, permissions, grantResults);
	}

	public FragmentStackManager getFragmentController() {
		return fragmentController;
	}

	@Override
	public void onPause() {
		super.onPause();

		fragmentController.pauseCurrent();
		KeyboardUtils.hideKeyboardFromFocus(this);
	}

	@Override
	public void onBackPressed() {

		// The current fragment gets the first chance at back. If it declines, a stack of two or
		// more pops one fragment, while a single-fragment or empty stack falls to the default
		// behaviour that finishes the activity.
		if ( fragmentController.getStackSize() >= 1 ) {
			if ( !fragmentController.handleBackPress() ) {
				if ( fragmentController.getStackSize() > 1 ) {
					fragmentController.popFragments(1, false);
				} else {
					super.onBackPressed();
				}
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		fragmentController.resumeCurrent();

		// The activity reassigns itself here as well as in onCreate, so the deprecated field
		// points at this activity after every resume.
		activityContext = this;

	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		fragmentController.forwardActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		fragmentController.destroyCurrent();

	}
}
