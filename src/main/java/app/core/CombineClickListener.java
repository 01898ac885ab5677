/*
 * Relays a click on the combine control to the layout's section click listener by calling its
 * getCombineListener method. The method's return value is discarded.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.layout.VideoCombineLayout;

public class CombineClickListener implements View.OnClickListener {
    public final VideoCombineLayout layout;

    @Override
    public void onClick(View v) {
        layout.sectionClickListener.getCombineListener();
    }

    public CombineClickListener(VideoCombineLayout layout) {
        this.layout = layout;
    }
}
