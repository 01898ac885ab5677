/*
 * On click, asks the holder's fragment to remove the play time identified by the holder's id.
 */
package app.core;

import android.view.View;

public class ItemClickListener5 implements View.OnClickListener {

    public final ReactionCallback2 holder;


    public ItemClickListener5(ReactionCallback2 holder) {
        this.holder = holder;
    }


    @Override
    public void onClick(View view) {
        holder.fragment.removePlayTime(holder.id);
    }

}
