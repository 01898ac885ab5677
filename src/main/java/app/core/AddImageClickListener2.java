/*
 * Click listener that forwards a tap to the image fragment's presenter, asking it to request
 * permissions for the position and list captured at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventImageFragment;

import java.util.List;

public class AddImageClickListener2 implements View.OnClickListener {

    public final AddEventImageFragment fragment;
    public final int position;
    public final List list;

    public AddImageClickListener2(AddEventImageFragment fragment, int i, List list) {
        this.fragment = fragment;
        this.position = i;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // The presenter may be absent, in which case the tap is ignored.
        if (fragment.mPresenter != null) {
            fragment.mPresenter.requestPermissions(this.position, this.list);
        }
    }
}
