/*
 * Shows a camera-cancel confirmation dialog built on a custom inflated view, with confirm and
 * cancel handled by separate listeners that receive this activity. While the activity lives,
 * CameraPopupOrientationListener watches device orientation. It is enabled only when the sensor
 * can report orientation and is disabled in onDestroy.
 */
package com.renvenix.android.veaver.enterprise.scene.make;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;

import app.core.CameraCloseClickListener;
import app.core.CameraPopupOrientationListener;
import app.core.CloseCameraPopupListener;
import app.core.CustomAlertDialogBuilder;

public class CameraClosePopupActivity extends BaseActivity
{
	private OrientationEventListener mOrientationEventListener = null;
	public View mPopupView = null;

	@Override
	public void onCreate(Bundle savedInstances) {
		super.onCreate(savedInstances);

		mPopupView = LayoutInflater.from(this).inflate(R.layout.layout_camera_cancel_popup, null);

		// setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
		// only its two buttons close it.
		new CustomAlertDialogBuilder(this)
		.setCustomView(mPopupView) 
		.setTitle(R.string.camera_cancel_title)
		.setMessage(getResources().getString(R.string.camera_cancel))
		.setPositiveButton(R.string.camera_cancel_okay, new CloseCameraPopupListener(this))
		.setNegativeButton(R.string.cancel,  new CameraCloseClickListener(this))
		.setCancelable(false)
		.show();

		mOrientationEventListener = new CameraPopupOrientationListener(this, this);
		if(mOrientationEventListener.canDetectOrientation())
		{
			mOrientationEventListener.enable();
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// This runs whether or not enable() was called, because onCreate always assigns the
		// listener field.
		mOrientationEventListener.disable();
	}
}
