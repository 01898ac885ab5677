/*
 * Asks the ToMe fragment's presenter to load shared timelines for the fragment's shared index
 * list, reading that list at click time.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;

public class SharedClickListener implements View.OnClickListener {
    public final ToMeFragment fragment;

    public SharedClickListener(ToMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.presenter.loadSharedTimelines(fragment.sharedIdxList);
    }
}
