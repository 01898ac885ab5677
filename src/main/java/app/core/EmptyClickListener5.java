/*
 * Click listener whose onClick does nothing; it only keeps the FavoriteClickListener it was
 * created with.
 */
package app.core;

import android.view.View;

public class EmptyClickListener5 implements View.OnClickListener {
    public final FavoriteClickListener owner;

    public EmptyClickListener5(FavoriteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

    }
}
