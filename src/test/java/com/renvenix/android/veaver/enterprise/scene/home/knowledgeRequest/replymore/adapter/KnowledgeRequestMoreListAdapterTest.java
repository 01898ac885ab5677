package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.adapter;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.core.KnowledgeRequestListAdapterListener;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeRequestMoreListAdapterTest {

    // The reply page lists the loaded answers above the reply they answer; deleting that reply takes
    // its answers with it and leaves the other rows.
    @Test
    public void deletingAReplyRemovesItsAnswersListedAboveIt() {
        KnowledgeRequestMoreListAdapter adapter = new KnowledgeRequestMoreListAdapter(RuntimeEnvironment.getApplication(), null,
                new KnowledgeRequestItem(), item(1, 0, 0), null);
        adapter.setKnowledgeRequestListAdapterListener(new KnowledgeRequestListAdapterListener() {
            public void setAddItem(KnowledgeRequestItem item) {
            }

            public void setReplyItemIdx(long replyItemIdx) {
            }

            public void onProfileImageClicked() {
            }
        });
        adapter.addknowledgeRequestReplyItemList(0, Arrays.asList(item(10, 1, 1), item(11, 1, 1), item(2, 0, 0)));

        adapter.removeItem(3);

        assertEquals(1, adapter.getKnowledgeRequestItemList().size());
        assertEquals(2L, adapter.getKnowledgeRequestItemList().get(0).getIdx());
    }

    private static KnowledgeRequestItem item(long idx, long parentIdx, int viewType) {
        KnowledgeRequestItem item = new KnowledgeRequestItem();
        item.setIdx(idx);
        item.setParentIdx(parentIdx);
        item.setViewType(viewType);
        return item;
    }
}
