/*
 * Forwards view clicks to a bound album-adding fragment. bindFragment must have been given a
 * non-null fragment before any click arrives.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddAlbumFragment;

public class AddAlbumClickListener implements View.OnClickListener {
  private AddAlbumFragment fragment;

  public AddAlbumClickListener bindFragment(AddAlbumFragment fragment) {
    this.fragment = fragment;
    // Returns null when given null, so the caller can tell the binding failed. The field is
    // overwritten either way.
    return fragment == null ? null : this;
  }

  @Override
  public void onClick(View v) {
    fragment.onClick(v);
  }
}
