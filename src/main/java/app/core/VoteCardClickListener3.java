/*
 * Click listener for a vote card holder that makes the vote edit text visible and sets its hint
 * from the maker_0093 string resource.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewVoteCardHolder;

public class VoteCardClickListener3 implements View.OnClickListener {

    public final ItemViewVoteCardHolder holder;

    public VoteCardClickListener3(ItemViewVoteCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.binding.voteEditText.setVisibility(View.VISIBLE);
        holder.binding.voteEditText.setHint(R.string.maker_0093);
    }
}
