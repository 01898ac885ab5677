package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.adapter.KnowledgeRequestMoreListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.KnowledgeRequestListAdapterListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeRequestListAdapterTest {

    private final KnowledgeRequestListAdapter adapter = new KnowledgeRequestListAdapter(RuntimeEnvironment.getApplication(), null);

    // Row 0 is the sort bar; with no requests one empty row follows, otherwise the rows follow
    // their own request/reply types.
    @Test
    public void sortBarComesFirstThenEmptyRowOrItems() {
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(3, adapter.getItemViewType(1));

        adapter.setknowledgeRequestItemList(rows());
        assertEquals(4, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
    }

    // A new reply goes after the request's last reply and closes the group; a request without
    // replies gets its first reply right below it.
    @Test
    public void newRepliesGoAfterTheLastReplyOfTheirRequest() {
        adapter.setknowledgeRequestItemList(rows());

        adapter.addknowledgeRequestReplyItem(0, item(20, 1, 1));
        adapter.addknowledgeRequestReplyItem(0, item(30, 2, 1));

        assertEquals(Arrays.asList(1L, 10L, 20L, 2L, 30L), ids());
        assertFalse(adapter.getKnowledgeRequestItemList().get(1).isEndRowFlag());
        assertTrue(adapter.getKnowledgeRequestItemList().get(2).isEndRowFlag());
        assertFalse(adapter.getKnowledgeRequestItemList().get(3).isEndRowFlag());
    }

    // Deleting a request removes its replies with it.
    @Test
    public void deletingARequestRemovesItsReplies() {
        adapter.setknowledgeRequestItemList(rows());

        adapter.removeItem(0);

        assertEquals(Arrays.asList(2L), ids());
    }

    // Deleting a request's last reply makes the reply above it the group's last row, or the request
    // itself when no reply is left.
    @Test
    public void deletingTheLastReplyClosesTheGroupAboveIt() {
        adapter.setknowledgeRequestItemList(rows());
        adapter.addknowledgeRequestReplyItem(0, item(20, 1, 1));

        adapter.removeItem(2);
        assertEquals(Arrays.asList(1L, 10L, 2L), ids());
        assertTrue(adapter.getKnowledgeRequestItemList().get(1).isEndRowFlag());

        adapter.removeItem(1);
        assertEquals(Arrays.asList(1L, 2L), ids());
        assertTrue(adapter.getKnowledgeRequestItemList().get(0).isEndRowFlag());
    }

    // The reply page lists the loaded answers above the reply they answer; deleting that reply takes
    // its answers with it and leaves the other rows.
    @Test
    public void replyPageDeletesAReplyWithItsAnswersListedAboveIt() {
        KnowledgeRequestMoreListAdapter page = new KnowledgeRequestMoreListAdapter(RuntimeEnvironment.getApplication(), null,
                new KnowledgeRequestItem(), item(1, 0, 0), null);
        page.setKnowledgeRequestListAdapterListener(new KnowledgeRequestListAdapterListener() {
            public void setAddItem(KnowledgeRequestItem item) {
            }

            public void setReplyItemIdx(long replyItemIdx) {
            }

            public void onProfileImageClicked() {
            }
        });
        page.addknowledgeRequestReplyItemList(0, Arrays.asList(item(10, 1, 1), item(11, 1, 1), item(2, 0, 0)));

        page.removeItem(3);

        assertEquals(1, page.getKnowledgeRequestItemList().size());
        assertEquals(2L, page.getKnowledgeRequestItemList().get(0).getIdx());
    }

    // A request row's more button, which opens the reply page, is a 48dp placeholder on a 360dp screen.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void requestRowsMoreButtonIsFingerSized() {
        View row = adapter.onCreateViewHolder(new RecyclerView(RuntimeEnvironment.getApplication()), 0).itemView;
        float dp = row.getResources().getDisplayMetrics().density;
        row.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());

        View more = row.findViewById(R.id.KnowledgeRequestMore_imageView);
        assertTrue(more.getHeight() >= 48 * dp && more.getWidth() >= 48 * dp);
    }

    private List<Long> ids() {
        List<Long> ids = new ArrayList<>();
        for (KnowledgeRequestItem row : adapter.getKnowledgeRequestItemList()) {
            ids.add(row.getIdx());
        }
        return ids;
    }

    private static List<KnowledgeRequestItem> rows() {
        KnowledgeRequestItem reply = item(10, 1, 1);
        reply.setEndRowFlag(true);
        KnowledgeRequestItem lone = item(2, 0, 0);
        lone.setEndRowFlag(true);
        return new ArrayList<>(Arrays.asList(item(1, 0, 0), reply, lone));
    }

    private static KnowledgeRequestItem item(long idx, long parentIdx, int viewType) {
        KnowledgeRequestItem item = new KnowledgeRequestItem();
        item.setIdx(idx);
        item.setParentIdx(parentIdx);
        item.setViewType(viewType);
        return item;
    }
}
