/*
 * A placeholder RecyclerView row for the empty state; besides its item view it only keeps a
 * reference to the hosting fragment.
 */
package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.holder;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class KnowledgeRequestEmptyViewHolder extends RecyclerView.ViewHolder {
    public Fragment fragment;

    public KnowledgeRequestEmptyViewHolder(View itemView, Fragment fragment) {
        super(itemView);
        this.fragment = fragment;
    }
}
