/*
 * Holds a list of items and, when run, appends all of them to the fragment's mAddImageAdapter with
 * addAll, so the append can be posted and run later.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.fragment.AddImageFragment;

import java.util.ArrayList;

public class AddImageListRunnable implements Runnable {
    public final AddImageFragment fragment;
    public final ArrayList items;

    @Override
    public void run() {
        fragment.mAddImageAdapter.addAll(items);
    }

    public AddImageListRunnable(AddImageFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

}
