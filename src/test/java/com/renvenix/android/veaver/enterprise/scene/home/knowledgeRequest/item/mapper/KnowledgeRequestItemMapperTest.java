/*
 * Checks how KnowledgeRequestItemMapper turns request responses into a flat row list, using JSON
 * text parsed by the shared object mapper. In that list each request is followed by its replies,
 * and the last row of each group carries the end flag. The first test maps a page of requests. The
 * second maps a page of earlier replies, splices it into that row list with addReplyList, and
 * checks the order and the end flags.
 */
package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper;

import com.renvenix.android.veaver.enterprise.model.home.KnowledgeRequestResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.core.ObjectMapperFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeRequestItemMapperTest {

    private final KnowledgeRequestItemMapper mapper = new KnowledgeRequestItemMapper();

    // Each request becomes a row followed by its latest reply, which points at the request and
    // closes the group; a request without a reply closes its own group.
    @Test
    public void requestsAndTheirLatestRepliesBecomeGroupedRows() throws Exception {
        // requests() holds two requests, idx 1 with latest reply idx 10 and idx 2 with none, so
        // three rows result, in the order 1, 10, 2.
        List<KnowledgeRequestItem> rows = mapper.getKnowledgeRequestItemList(requests());

        assertEquals(3, rows.size());
        assertEquals(0, rows.get(0).getViewType());
        // The request row carries 2, the same value as the totalCount of the response page.
        assertEquals(2, rows.get(0).getTotalCount());
        assertFalse(rows.get(0).isEndRowFlag());
        assertEquals(1, rows.get(1).getViewType());
        assertEquals(1, rows.get(1).getParentIdx());
        assertEquals(10, rows.get(1).getIdx());
        assertTrue(rows.get(1).isEndRowFlag());
        assertEquals(2, rows.get(2).getIdx());
        assertTrue(rows.get(2).isEndRowFlag());
    }

    // Earlier replies fetched with "more" go right after their request, and only the last reply
    // of that request closes the group.
    @Test
    public void earlierRepliesGoAfterTheRequestAndTheLastReplyClosesTheGroup() throws Exception {
        // Copied into an ArrayList so the mapper can insert into it. The asserts below read this
        // same list, so they pass only if addReplyList changes the list held by the reference
        // rather than setting another one into it.
        List<KnowledgeRequestItem> rows = new ArrayList<>(mapper.getKnowledgeRequestItemList(requests()));
        List<KnowledgeRequestItem> replies = mapper.getKnowledgeRequestReplyItemList(1, model("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"totalCount\":3,\"moreResponse\":\"N\",\"list\":[{\"idx\":11,\"content\":\"First\"},{\"idx\":12,\"content\":\"Second\"}]}}"));
        assertFalse(replies.get(0).isEndRowFlag());
        assertTrue(replies.get(1).isEndRowFlag());

        // Index 0 is request 1's row. Replies 11 and 12 land at positions 1 and 2, which pushes
        // the latest reply 10 to position 3. Reply 12 keeps no end flag because 10 still follows
        // it in the same group.
        mapper.addReplyList(0, new AtomicReference<>(rows), replies);

        long[] order = {1, 11, 12, 10, 2};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], rows.get(i).getIdx());
        }
        assertFalse(rows.get(1).isEndRowFlag());
        assertFalse(rows.get(2).isEndRowFlag());
        assertTrue(rows.get(3).isEndRowFlag());
    }

    private static KnowledgeRequestResponseModel requests() throws Exception {
        return model("{\"header\":{\"resultCode\":0},\"data\":{\"totalCount\":2,\"list\":["
                + "{\"idx\":1,\"content\":\"How do I export?\",\"moreResponse\":\"Y\",\"response\":{\"idx\":10,\"content\":\"Use the menu\"}},"
                + "{\"idx\":2,\"content\":\"Where are the slides?\",\"moreResponse\":\"N\"}]}}");
    }

    /**
     * Every fixture goes through this parse, so the mapper sees the fields exactly as the shared
     * object mapper fills them.
     */
    private static KnowledgeRequestResponseModel model(String json) throws Exception {
        return ObjectMapperFactory.createObjectMapper().readValue(json, KnowledgeRequestResponseModel.class);
    }
}
