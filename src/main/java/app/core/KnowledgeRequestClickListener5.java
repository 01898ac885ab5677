/*
 * Click listener that forwards each click to the KnowledgeRequestViewHolder given to bind.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.holder.KnowledgeRequestViewHolder;

public class KnowledgeRequestClickListener5 implements View.OnClickListener {

	private KnowledgeRequestViewHolder holder;

	public KnowledgeRequestClickListener5 bind(KnowledgeRequestViewHolder holder) {
		// The holder is stored either way, but bind returns this only for a non-null holder and
		// null otherwise.
		this.holder = holder;
		return holder == null ? null : this; 
	}

	@Override
	public void onClick(View view) {
		holder.onClick(view);
	}

}
