/*
 * Shows a short toast with a message from XorStringDecoder in the thumbnail fragment's context.
 * Being a Runnable, it can be posted to another thread's queue.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.ThumbnailFragment;

public class ShowToastTask2 implements Runnable {
    public final ThumbnailFragment fragment;

    @Override
    public void run() {
        Context context = this.fragment.getContext();
        CharSequence decode = XorStringDecoder.decode("");
        // Duration 0 is the value of Toast.LENGTH_SHORT.
        Toast.makeText(context, decode, 0).show();
    }

    public ShowToastTask2(ThumbnailFragment thumbnailFragment) {
        this.fragment = thumbnailFragment;
    }
}
