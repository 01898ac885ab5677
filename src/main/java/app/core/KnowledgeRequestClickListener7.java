/*
 * On click, fills the adapter's shared bundle with the clicked knowledge request item, the list
 * entry at the captured position and two reply ids, then asks the adapter to send it.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.KnowledgeRequestListAdapter;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;

import java.io.Serializable;

public class KnowledgeRequestClickListener7 implements View.OnClickListener {

    public final int position;

    public final KnowledgeRequestItem item;

    public final KnowledgeRequestListAdapter adapter;


    public KnowledgeRequestClickListener7(final KnowledgeRequestListAdapter adapter, final KnowledgeRequestItem item, final int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The bundle belongs to the adapter, so each click overwrites entries left by earlier
        // clicks under the same keys. The send must come after all four puts.
        this.adapter.bundle.putSerializable(StringDecoder.xorDecode(""), item);
        this.adapter.bundle.putSerializable(DisplayUtils.toReadableText(""), (Serializable) this.adapter.knowledgeRequestItemList.get(position));
        this.adapter.bundle.putSerializable(StringDecoder.xorDecode(""), this.adapter.getMoreReplyId(item.getIdx()));
        this.adapter.bundle.putSerializable(DisplayUtils.toReadableText(""), this.adapter.getMoreReplyId(item.getViewPosion()));
        this.adapter.sendKnowledgeRequestItemList();
    }
}
