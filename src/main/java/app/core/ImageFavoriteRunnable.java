/*
 * Sets the FavoriteTouchListener's button to the favorite drawable, using the fragment's context.
 * The image change should run on the UI thread.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class ImageFavoriteRunnable implements Runnable {
    public final FavoriteTouchListener holder;

    @Override
    public void run(){
        holder.button.setImageDrawable(holder.fragment.getContext().getResources().getDrawable(R.drawable.ic_favorite));
    }

    public ImageFavoriteRunnable(FavoriteTouchListener holder) {
        this.holder = holder;
    }
}
