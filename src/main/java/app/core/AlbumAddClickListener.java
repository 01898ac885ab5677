/*
 * Click handler that passes a position and an item list, both fixed when the handler is built, to
 * the fragment's presenter as a permission request.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddAlbumFragment;

import java.util.List;

public class AlbumAddClickListener implements View.OnClickListener {
    public final int position;
    public final List items;
    public final AddAlbumFragment fragment;

    public AlbumAddClickListener(AddAlbumFragment fragment, int position, List items) {
        this.fragment = fragment;
        this.position = position;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        // When the presenter is null, the click does nothing and no permission request is made.
        if(fragment.mPresenter != null) {
            fragment.mPresenter.requestPermissions(position, items);
        }
    }
}
