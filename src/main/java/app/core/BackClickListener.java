/*
 * Click listener that makes any view behave like a back button by passing the click to the host
 * activity's back handling.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;

public class BackClickListener implements View.OnClickListener {
    public final MakerBaseFragment fragment;

    public BackClickListener(MakerBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // getActivity() is used without a null check, so the fragment must still be attached when
        // the click arrives.
        this.fragment.getActivity().onBackPressed();
    }
}
