/*
 * Click handler that, when a view is tapped, asks the add-image fragment's presenter to request
 * permissions for a stored position and image list.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.fragment.AddImageFragment;

import java.util.List;

public class AddImageClickListener3 implements View.OnClickListener {
    public final AddImageFragment fragment;
    public final int position;
    public final List images;

    @Override
    public void onClick(View v) {
        // The presenter may be null, in which case the click does nothing.
        if (fragment.mPresenter != null)
            fragment.mPresenter.requestPermissions(position, images);
    }

    public AddImageClickListener3(AddImageFragment fragment, int position, List images) {
        this.fragment = fragment;
        this.position = position;
        this.images = images;
    }
}
