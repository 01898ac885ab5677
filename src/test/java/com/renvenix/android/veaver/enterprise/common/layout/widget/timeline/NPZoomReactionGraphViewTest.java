/*
 * Tests how NPZoomReactionGraphView turns reaction items into points of its line chart, where an
 * item's index names its group. The asserts expect group k at point k+1, the fullest group scaled
 * down to ten when it exceeds ten, and groups past the duration dropped. The second test reverses
 * the order of items and duration to check that the graph redraws once the length arrives.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.timeline;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.item.SocialSetItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NPZoomReactionGraphViewTest {

    // More than ten reactions in a group scale the graph so the fullest group reads ten; groups
    // past the video's end are dropped.
    @Test
    public void theFullestGroupScalesTheGraphToTen() {
        // Built directly with the application context and a null attribute set.
        NPZoomReactionGraphView graph = new NPZoomReactionGraphView(RuntimeEnvironment.getApplication(), null);
        // Here the duration comes before the items; the second test reverses this.
        graph.setTimeLineDuration(10);
        List<SocialSetItem> items = new ArrayList<>();
        addAt(items, 0, 20);
        addAt(items, 1, 5);
        addAt(items, 7, 1);
        graph.setSocialSetItemList(items);

        // Reads the entries of the first data set of the chart inside the view, found by its id.
        List<Entry> values = ((LineDataSet) ((LineChart) graph.findViewById(R.id.reaction_lineChart)).getData().getDataSetByIndex(0)).getValues();
        assertEquals(5, values.size());
        // Group 0 holds 20 items, so the scale is 10 / 20 = 0.5 and point 1 reads 20 × 0.5 = 10.
        assertEquals(10f, values.get(1).getY(), 0.001f);
        // Group 1's 5 items at the same scale give 2.5; group 2 is empty, so point 3 reads 0.
        assertEquals(2.5f, values.get(2).getY(), 0.001f);
        assertEquals(0f, values.get(3).getY(), 0.001f);
    }

    // Reactions that come before the video's length (as the player's two requests may answer) are
    // drawn once the length is known.
    @Test
    public void reactionsGivenBeforeTheLengthAreDrawnOnceItIsKnown() {
        NPZoomReactionGraphView graph = new NPZoomReactionGraphView(RuntimeEnvironment.getApplication(), null);
        // Gives the view a 360 by 60 size, as it would have on screen, before the items arrive.
        graph.layout(0, 0, 360, 60);
        List<SocialSetItem> items = new ArrayList<>();
        addAt(items, 1, 3);
        graph.setSocialSetItemList(items);
        // The duration comes last, so the assert checks that items stored earlier are drawn once
        // it is known.
        graph.setTimeLineDuration(10);

        List<Entry> values = ((LineDataSet) ((LineChart) graph.findViewById(R.id.reaction_lineChart)).getData().getDataSetByIndex(0)).getValues();
        // Three items in group 1 read 3 unscaled at point 2, since no group exceeds ten.
        assertEquals(3f, values.get(2).getY(), 0.001f);
    }

    /**
     * Adds count items that have only their index set.
     */
    private static void addAt(List<SocialSetItem> items, int index, int count) {
        for (int i = 0; i < count; i++) {
            SocialSetItem item = new SocialSetItem();
            item.setIndex(index);
            items.add(item);
        }
    }
}
