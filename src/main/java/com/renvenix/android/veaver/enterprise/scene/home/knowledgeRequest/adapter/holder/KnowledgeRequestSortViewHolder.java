/*
 * A RecyclerView row holder that keeps only the item view and the Context passed in, with no
 * binding or click handling of its own.
 */
package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class KnowledgeRequestSortViewHolder extends RecyclerView.ViewHolder {
    public Context context;

    public KnowledgeRequestSortViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }
}
