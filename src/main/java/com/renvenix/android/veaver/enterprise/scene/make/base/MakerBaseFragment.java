package com.renvenix.android.veaver.enterprise.scene.make.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.core.BackClickListener;
import app.core.FragmentStackManager;

@SuppressLint("NewApi")
public abstract class MakerBaseFragment extends FrameLayout {

	private FragmentStackManager parentBaseFragmentController = null;
	private FragmentStackManager childBaseFragmentController = null;
	private Bundle arguments = null;
	private MakerBaseActivity activity = null;
	public View view = null;

	/**
	 * get this view's drawing cache scaled to a quarter of its size
	 **/
	@Override
	public Bitmap getDrawingCache() 
	{
		invalidate();
		Bitmap bitmap = super.getDrawingCache();

		if(bitmap == null)
			return null;

		bitmap = Bitmap.createScaledBitmap(bitmap,bitmap.getWidth() / 4 ,bitmap.getHeight() / 4, true);
		super.destroyDrawingCache();

		return bitmap;
	}

	private OnClickListener backClickListener = new BackClickListener(this);

	@SuppressWarnings("deprecation")
	public MakerBaseFragment(Context context) 
	{
		super(context);

		setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	public void onStart()
	{
	}

	public void onDestroy(){}

	/**
	 * get fragment view offscreen snapshot bitmap **/
	public Bitmap getDrawingCache(View v) 
	{
		try{
			v.invalidate();
			Bitmap bitmap = v.getDrawingCache();

			if(bitmap == null)
				return null;

			bitmap = Bitmap.createScaledBitmap(bitmap,bitmap.getWidth() / 4 ,bitmap.getHeight() / 4, true);
			v.destroyDrawingCache();

			return bitmap;
		}catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}

	public void onPause()
	{
	}

	/**
	 * get parent fragment controller 
	 **/
	public FragmentStackManager getParentBaseFragmentController()
	{
		return parentBaseFragmentController;
	}

	public MakerBaseActivity getActivity() 
	{
		return activity;
	}

	/**
	 * init child fragment controller
	 **/
	public void initChildBaseFragmentController()
	{
		if(childBaseFragmentController == null){
			childBaseFragmentController = new FragmentStackManager();

			childBaseFragmentController.setActivity(getActivity());
		}
	}

	/**
	 * Proxy for Activity.startActivityForResult().
	 */
	@Override
	public void startActivityForResult(Intent intent, int requestCode) 
	{
		getActivity().startActivityForResult(intent, requestCode);
	}

	/**
	 * get child fragment controller
	 */
	public FragmentStackManager getChildBaseFragmentController()
	{
		return childBaseFragmentController;
	}

	/**
	 * Return the arguments supplied when the fragment was instantiated, if any.
	 */
	public Bundle getArguments() {
		return arguments;
	}

	/**
	 * Supply the arguments that were used to initialize this fragment
	 */
	public void setArguments(Bundle arguments) {
		this.arguments = arguments;
	}

	/**
	 * set parent fragment controller
	 */
	public void setParentBaseFragmentController(
			FragmentStackManager parentBaseFragmentController) {
		this.parentBaseFragmentController = parentBaseFragmentController;
	}

	/**
	 * set owner activity
	 */
	public void setActivity(MakerBaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * get default back button click listener
	 */
	public OnClickListener getBackClickListener() {
		return backClickListener;
	}

	/**
	 * Proxy for Activity.startActivity().
	 */
	public void startActivity(Intent intent) {
		getActivity().startActivity(intent);
	}

	public abstract void initData();
	public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public View onCreateView() {

		View view = onCreateView(getActivity().getLayoutInflater(), this, arguments);
		addView(view, new FrameLayout.LayoutParams(-1, -1));

		this.view = view;
		setDrawingCacheEnabled(true);
		setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);

		return view;
	}

	/**
	 * Maker Activity result forwarded
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Maker Permission result forwarded
	 */
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	/**
	 * Pops the child fragment stack when it holds more than one fragment.
	 *
	 * @return true if the back press was handled here
	 */
	public boolean onBackPressed() {
		boolean isOverridden = false;

		if ( childBaseFragmentController != null ) {
			if ( childBaseFragmentController.getStackSize() >= 1 ) {
				if (!childBaseFragmentController.handleBackPress() ) {
					if ( childBaseFragmentController.getStackSize() > 1 ) {
						childBaseFragmentController.popFragments(1, false);
						isOverridden = true;
					}
				}
			}
		}

		return isOverridden;
	}

	public void onStop()
	{
	}

	public void onResume() {
	}

	public View getView() {
		return view;
	}

}
