/*
 * A TypedHolder for KnowledgeRequestItem that pairs an enum type with an item; the one-argument
 * constructor passes only the type to TypedHolder.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;

public class KnowledgeRequestItemEntry extends TypedHolder<KnowledgeRequestItem> {
    public KnowledgeRequestItemEntry(final Enum<?> type, final KnowledgeRequestItem indicator) {
        super(type, indicator);
    }

    public KnowledgeRequestItemEntry(final Enum<?> type) {
        super(type);
    }
}
