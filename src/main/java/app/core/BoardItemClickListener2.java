/*
 * Maps a board menu position to a fragment action: position 0 calls moveFileFragment, position 1
 * calls moveIntent, and any other position does nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardItemClickListener2 implements ItemClickListener7 {
    public final BoardFragment fragment;

    public BoardItemClickListener2(BoardFragment boardFragment) {
        fragment = boardFragment;
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                fragment.moveFileFragment();
                break;
            case 1:
                fragment.moveIntent();
                break;
            default:
                break;
        }
    }
}
