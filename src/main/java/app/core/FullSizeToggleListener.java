/*
 * Click handler that switches the event layout between its full-size and sized layout params. The
 * toggle image view's selected state records which one is applied.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.layout.V2EventLayout;

public class FullSizeToggleListener implements View.OnClickListener {
    public final V2EventLayout layout;

    public FullSizeToggleListener(V2EventLayout layout2) {
        this.layout = layout2;
    }

    @Override
    public void onClick(View view) {
        // Selected means full size is on. The state is read before it is flipped below, so a
        // selected view gets sizedParams and ends up unselected.
        if (V2EventLayout.getBinding(this.layout).changeFullSizeEventImageView.isSelected()) {
            V2EventLayout.getBinding(this.layout).eventLayout.setLayoutParams(this.layout.sizedParams);
        } else {
            V2EventLayout.getBinding(this.layout).eventLayout.setLayoutParams(this.layout.fullSizeParams);
        }
        V2EventLayout.getBinding(this.layout).changeFullSizeEventImageView.setSelected(!V2EventLayout.getBinding(this.layout).changeFullSizeEventImageView.isSelected());
    }
}
