/*
 * Runnable that hands a list of items, captured when it is built, to the fragment's add-image
 * adapter in a single addAll call when it runs.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.add.AddThumbImageFragment;

import java.util.ArrayList;

public class AddImageRunnable implements Runnable{
    public final ArrayList items;
    public final AddThumbImageFragment fragment;

    public AddImageRunnable(AddThumbImageFragment fragment, ArrayList items){
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        fragment.mAddImageAdapter.addAll(items);
    }
}
