/*
 * Click handler that, on any tap, calls finish() on the object FavoritesTitleHolder.callbackOf
 * returns for the owner's fragment.
 */
package app.core;

import android.view.View;

public class ActionClickListener7 implements View.OnClickListener {
    public final ContinueSelectionClickListener owner;

    public ActionClickListener7(ContinueSelectionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FavoritesTitleHolder.callbackOf(owner.fragment).finish();
    }
}
