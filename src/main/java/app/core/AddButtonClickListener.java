/*
 * Click handler that forwards every tap on its view to the layout's visible-layout listener,
 * asking it to add a stack.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout.AddButtonLayout;

public class AddButtonClickListener implements View.OnClickListener {
    public final AddButtonLayout layout;

    public AddButtonClickListener(AddButtonLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.visibleLayoutListener.addStack();
    }
}
