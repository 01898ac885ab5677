/*
 * Click listener that carries one tag and, on click, passes it to the player fragment's
 * moveSearchTag; each tag view needs its own instance.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class SearchTagClickListener4 implements View.OnClickListener {

    public final V2SimpleNextPlayerFragment fragment;
    public final String tag;

    public SearchTagClickListener4(V2SimpleNextPlayerFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        this.fragment.moveSearchTag(tag);
    }
}
