/*
 * Callbacks for passing an added KnowledgeRequestItem, a reply item idx and a profile image click
 * to the implementer.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;

public interface KnowledgeRequestListAdapterListener {
    void setAddItem(KnowledgeRequestItem item);

    void setReplyItemIdx(long replyItemIdx);

    void onProfileImageClicked();
}
