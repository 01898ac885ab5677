/*
 * Hosts the maker flow. It inflates the maker layout through data binding, requests runtime
 * permissions through PermissionRequester2, and launches a coach-mark screen on top when
 * AuthTokens asks for one. Permission results with request code 22 go to the requester, whose
 * MakerActivityCallback reacts to them, and the base class also forwards every result to the
 * fragment stack. Fragments are pushed into content_layout through the inherited
 * FragmentStackManager, and the static helpers let outside callers trigger the private
 * main-fragment push and exit dialog.
 */
package com.renvenix.android.veaver.enterprise.scene.make;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.databinding.ActivityMakerBinding;
import com.renvenix.android.veaver.enterprise.scene.common.coachmark.CoachMarkActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.MakerMainFragment;

import app.core.AuthTokens;
import app.core.CoachMarkType;
import app.core.CustomAlertDialogBuilder;
import app.core.KeyboardUtils;
import app.core.MakerActivityCallback;
import app.core.MakerFinishClickListener;
import app.core.PermissionRequester2;
import app.core.StringDecoder2;
import app.core.VideoItemInfo;

public class MakerActivity extends MakerBaseActivity {

	public final static String emptyText = Global.decodeString("");

	private ActivityMakerBinding binding;

	public PermissionRequester2 permissionManager = null;
	private View rootView = null;	

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		binding = (ActivityMakerBinding) DataBindingUtil.setContentView(this, R.layout.activity_maker);

		binding.setMakerActivity(this);

		setContentView(binding.getRoot());

		permissionManager = new PermissionRequester2(this);
		permissionManager.setCallback(new MakerActivityCallback(this));
		// Permissions are requested at creation, and the outcome comes back through
		// onRequestPermissionsResult below.
		permissionManager.requestPermissions();

		if (AuthTokens.isShowMakerCoachMark()) {
			// The coach mark opens as a separate activity over this one, carrying
			// CoachMarkType.MAKER as an extra so it knows which guide to show.
			startActivity(new Intent(this, CoachMarkActivity.class).putExtra(VideoItemInfo.decodeString(""), CoachMarkType.MAKER));
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	private void showExitPopup() 
	{
		View popupView = getLayoutInflater().inflate(R.layout.layout_common_popup, null);

		new CustomAlertDialogBuilder(this)
		.setCustomView(popupView)
		.setTitle(StringDecoder2.decodeString(""))
		.setMessage(Global.decodeString(""))
		.setPositiveButton(android.R.string.ok, new MakerFinishClickListener(this))
		.show();

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) 
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only code 22 reaches the requester. super has already passed every result to the
		// fragment stack, so other codes still reach fragments.
		if(requestCode == 22)
		{
			if(permissionManager != null)
				permissionManager.handleResult(grantResults);
		}
	}

	public void showFragment(Class<? extends MakerBaseFragment> clazz){
		try {
			// Any exception from the push is printed and swallowed, so the caller gets no signal
			// when a fragment fails to appear.
			getFragmentController().pushFragment(clazz, R.id.content_layout, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStart() 
	{
		super.onStart();
	}

	@Override
	public void onPause() 
	{
		super.onPause();
		KeyboardUtils.hideKeyboardFromFocus(this);
	}

	private void showMainFragment() 
	{
		showFragment(MakerMainFragment.class);
	}

	/**
	 * Static wrappers like this one and showExitPopup let code holding only a MakerActivity
	 * reference reach its private methods.
	 */
	public static void openMainFragment(MakerActivity makerActivity) 
	{
		makerActivity.showMainFragment();
	}

	public static void showExitPopup(MakerActivity makerActivity) {
		makerActivity.showExitPopup();		
	}




}
