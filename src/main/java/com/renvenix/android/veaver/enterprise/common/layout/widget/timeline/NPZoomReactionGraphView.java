/*
 * Draws a filled reaction-count curve under a player timeline and scrolls it in step with
 * playback. Reactions passed to setSocialSetItemList are grouped into five-second buckets in
 * itemsByIndex. updateChartData turns those buckets into MPAndroidChart line entries, and
 * updateViewport then stretches and shifts the chart's viewport matrix. The duration must be set
 * through setTimeLineDuration before any buckets exist; until then distributeItems leaves
 * itemsByIndex empty and no data is drawn. Size changes reset positioning, and setCurrentPosition
 * moves a 240-pixel visibleRect whose centre drives the horizontal scroll.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.timeline;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.scene.player.item.SocialSetItem;

import java.util.ArrayList;
import java.util.List;

import app.core.AppLog;
import app.core.DisplayUtils;
import app.core.Reloadable;
import app.core.TextMapper;
import app.core.ZoomReactionRefreshTask;

public class NPZoomReactionGraphView extends LinearLayout {
    private static final String TAG = TextMapper.map("");

    private int pixelsPerSecond = 5; // 1초 당 5픽셀
    private float scale = 1.0f;
    /**
     * Set from the view width and duration in setTimeLineDuration and onLayout.
     */
    private float fitScale = 1.0f;
    private float intervalScale = 5 * 1.0f;

    private int viewWidth = 0;
    private int viewHeight = 0;
    private int duration; // 총 재생시간, 초 단위

    private List<SocialSetItem> socialSetItems = null;
    /**
     * Maps each bucket number to the reactions in that five-second bucket; keys run from 0 to
     * duration / 5.
     */
    private SparseArray<List<SocialSetItem>> itemsByIndex = new SparseArray<>();

    /**
     * Window around the playhead in view pixels; its left edge plus 120 is the centre that
     * updateViewport scrolls to.
     */
    private RectF visibleRect = null;

    private Reloadable timeLineListener = null;

    private LineChart chart = null;

    /**
     * Height the tallest bucket is scaled to when any bucket exceeds it; the y axis top is set one
     * unit above this.
     */
    public final float baseValue = 10;

    //차트의 첫번째 그래프 시작하는 지점의 Offset
    private float offset = 51;

    /**
     * False until updateViewport has run with chart data present; while false the viewport is
     * placed at the start and the refresh task can be posted.
     */
    private boolean positioned = false;

    public NPZoomReactionGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NPZoomReactionGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NPZoomReactionGraphView(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setSocialSetItemList(List<SocialSetItem> socialSetItems) {
        this.socialSetItems = socialSetItems;
        distributeItems(socialSetItems);
        updateChartData();
        updateViewport();
    }

    /**
     * 반응을 5초 단위 크기의 각 그룹에 넣어준다
     * @param socialSetItems 각 아이템 목록
     */
    private void distributeItems(List<SocialSetItem> socialSetItems) {
        // Cleared first so stale buckets disappear even when the early return below is taken.
        itemsByIndex.clear();
        if (socialSetItems == null || duration <= 0) return;
        // One bucket per started five seconds plus one: duration 12 gives buckets 0, 1 and 2
        // covering 0-5, 5-10 and 10-12, and duration 10 also gives three, the last spanning no
        // time.
        final int count = duration / 5 + 1;
        int index = 0;
        for (int i=0; i<count; i++) {
            List<SocialSetItem> items = new ArrayList<>();
            itemsByIndex.put(index++, items);
        }

        for (SocialSetItem item: socialSetItems) {
            // item.getIndex() is used directly as the bucket key, and items at or past the bucket
            // count are dropped.
            if (item.getIndex() < itemsByIndex.size()) {
                List<SocialSetItem> items = itemsByIndex.get(item.getIndex());
                items.add(item);
            }
        }
    }

    private void updateChartData() {
        try {
            ArrayList<Entry> values = new ArrayList<Entry>();

            // Having no buckets, because there are no items or no duration, leaves the chart
            // untouched.
            if (itemsByIndex.size() == 0) return;

            float maxY = -1;

            // Once a data set exists, only its Y values are rewritten and the X positions stay as
            // first built; entries 1 to size-2 match buckets from 0 onward because the first and
            // last entries are zero anchors.
            if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
                List<Entry> yValues = ((LineDataSet)chart.getData().getDataSetByIndex(0)).getValues();

                for (int i=1;i<yValues.size()-1;i++) {
                    Entry e = yValues.get(i);

                    List<SocialSetItem> items = itemsByIndex.get(i-1);
                    if (items != null) {
                        int size = items.size();
                        if (e.getY() != size) {
                            e.setY(size);
                        }
                        if (size > maxY) {
                            maxY = size;
                        }
                    }
                }

                chart.getData().notifyDataChanged();
            } else {
                float pixelWidth = getWidthPixel();

                final int count = duration / 5 + 1;

                float maxX = duration * pixelWidth;

                // Anchors the fill at zero height; with duration 12 and pixel width p the entries
                // become (0,0), (2.5p,n0), (7.5p,n1), (11p,n2), (12p,0), so each bucket is plotted
                // at its midpoint.
                values.add(new Entry(0, 0));

                for (int i=0;i<count;i++) {

                    int start = i * 5;
                    List<SocialSetItem> items = itemsByIndex.get(i);
                    int end = duration;
                    if (i < (count - 1)) {
                        end = (i+1) * 5;
                    }

                    float intervalWidth = (end - start) * pixelWidth;

                    float intervalStart = pixelWidth * start;
                    float rangeX = intervalStart + (intervalWidth / 2.0f);

                    // Keeps the midpoint of a zero-width last bucket from passing the end anchor.
                    if (rangeX > maxX) {
                        rangeX = maxX;
                    }

                    if (items != null) {
                        int size = items.size();
                        values.add(new Entry(rangeX, size));
                        if (size > maxY)  {
                            maxY = size;
                        }
                    } else {
                        values.add(new Entry(rangeX, 0));
                    }
                }

                values.add(new Entry(maxX, 0));

                LineDataSet set1;

                String tempTitle = "";

                set1 = new LineDataSet(values, DisplayUtils.toReadableText(tempTitle));

                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set1.setCubicIntensity(0.2f);
                set1.setDrawCircles(false);
                set1.setLineWidth(0.0f);
                set1.setCircleRadius(0.0f);
                set1.setDrawHighlightIndicators(false);
                set1.setDrawFilled(true);

                // Fill and line share one colour: the point colour for the main app type and the
                // sub yellow for any other.
                if(GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_MAIN) == false){
                    set1.setFillColor(getResources().getColor(R.color.common_sub_yellow));
                } else {
                    set1.setFillColor(getResources().getColor(R.color.color_common_point));
                }

                set1.setDrawHorizontalHighlightIndicator(false);

                if(GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_MAIN) == false){
                    set1.setColor(getResources().getColor(R.color.common_sub_yellow));
                } else {
                    set1.setColor(getResources().getColor(R.color.color_common_point));
                }

                LineData data = new LineData(set1);
                data.setValueTextSize(1.0f);
                data.setDrawValues(false);

                chart.setData(data);
            }

            // Rescales so the tallest bucket reaches baseValue, so with maxY 20 a bucket of 14
            // becomes 14 * 10 / 20 = 7; counts of 10 or less are drawn as they are.
            if (maxY > baseValue) {

                List<Entry> yValues = ((LineDataSet)chart.getData().getDataSetByIndex(0)).getValues();

                for (int i = 0; i < yValues.size(); i++) {
                    Entry e = yValues.get(i);
                    float currentValue = e.getY() * baseValue;
                    e.setY(currentValue / maxY);
                }

                chart.getData().notifyDataChanged();
            }

            //최대 넓이를 어느정도 차지할지 10 정도로
            chart.getAxisLeft().setAxisMaximum(baseValue + 1);

        } catch (Exception e) {
            // Any failure while building or updating data is logged and swallowed.
            AppLog.errorWithThrowable("", e);
        }
    }

    private void initVisibleRect() {
        visibleRect = new RectF();
        // Starts as a 240-pixel window centred on offset, where the first graph point sits.
        visibleRect.left = (0 - 120) + offset;
        visibleRect.right = 120 + offset;
        visibleRect.top = 0;
        visibleRect.bottom = getResources().getDimensionPixelSize(R.dimen.veaver_player_controller_height);
    }

    private void init(Context context) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.reaction_graph_layout, null);

        this.addView(view);

        this.chart = view.findViewById(R.id.reaction_lineChart);

        scale = 1.0f;

        pixelsPerSecond = getResources().getDimensionPixelSize(R.dimen.veaver_controller_pixel_per_second);

        // Must run before any call to updateViewport, which reads visibleRect.
        initVisibleRect();

        setupChart();
    }

    private void setupChart() {

        // Zero offsets let the plot fill the view so that only the viewport matrix maps time to
        // pixels; touch, drag and zoom are off because position comes only from setCurrentPosition
        // and setScale.
        chart.setViewPortOffsets(0,0, 0, 0);
        chart.setBackgroundColor(Color.TRANSPARENT);

        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);

        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBorders(false);
        chart.setDrawGridBackground(false);

        chart.setBorderColor(Color.TRANSPARENT);

        chart.getXAxis().setEnabled(false);

        YAxis yAxis = chart.getAxisLeft();

        yAxis.setDrawZeroLine(false);
        yAxis.setDrawLabels(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setDrawGridLines(false);
        yAxis.setAxisLineColor(Color.TRANSPARENT);

        // Initial top, which updateChartData replaces with baseValue + 1.
        yAxis.setAxisMaximum(10);

        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);

        chart.setNoDataText("");

        chart.invalidate();;
    }

    public void setOnTimeLineInitializedListener(Reloadable listener) {
        this.timeLineListener = listener;
    }

    public static Reloadable getTimeLineListener(NPZoomReactionGraphView timeLineView) {
        return timeLineView.timeLineListener;
    }

    /**
     * Pixels per second of content: view width over duration times scale, or scale alone before
     * width and duration are known; width 600, duration 60 and scale 1 give 10.
     */
    private float getWidthPixel() {
        float pixelWidth = 1.0f;

        if (viewWidth > 0 && duration > 0) {
            pixelWidth = viewWidth / (float) duration;
        }

        return  pixelWidth * scale;
    }

    public void setTimeLineDuration(int duration) {
        this.duration = duration;

        if (viewWidth > 0 && this.duration > 0) {
            float pixelWidth = getWidthPixel();

            // Since pixelWidth / scale is viewWidth / duration, the denominator equals viewWidth,
            // so fitScale comes out as 1 up to float rounding and intervalScale as 5.
            fitScale = viewWidth / (pixelWidth / scale * this.duration);
            intervalScale = fitScale * 5;

            scale = fitScale;

            // Buckets are rebuilt here because distributeItems returns early while the duration is
            // zero.
            distributeItems(socialSetItems);
            updateChartData();
            updateViewport();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {

            if (viewWidth > 0 && duration > 0) {

                // Stretches the chart to the size recorded in onSizeChanged.
                LayoutParams lp = (LayoutParams)chart.getLayoutParams();
                lp.width = viewWidth;
                lp.height = viewHeight;
                chart.setLayoutParams(lp);

                float pixelWidth = getWidthPixel();

                // fitScale is refreshed here, but scale itself is left unchanged.
                fitScale = viewWidth / (pixelWidth / scale * this.duration);
                intervalScale = fitScale * 5;
            }
        }
    }

    private void updateViewport() {
        float pixelWidth = getWidthPixel();

        // Centre of the playhead window, or the start while not yet positioned.
        float targetX = visibleRect.left + 120;
        if (!positioned) {
            targetX = offset;
        }

        // Fraction of the way along the inner track (width less offset on each side), capped at 1;
        // with viewWidth 600, offset 51, duration 60 and scale 1 the content width is 600 and the
        // track 498, so moveX is 102 * prog and scaleX is 1.
        float prog = (targetX - offset) / (viewWidth - (offset * 2.0f));

        if (prog > 1.0f) {
            prog = 1.0f;
        }

        float moveX = ((pixelWidth * duration) - (viewWidth - (offset * 2.0f))) * prog;
        Matrix touchMatrix = new Matrix();

        touchMatrix.set(chart.getMatrix());

        float scaleX = (pixelWidth * duration) / viewWidth;
        float scaleY = 1.0f;
        // The matrix is stretched so the full duration spans the content width, then shifted left
        // by moveX, with the handler refreshed after each step.
        touchMatrix.postScale(scaleX, scaleY, 0, 0);
        chart.getViewPortHandler().refresh(touchMatrix, chart, false);

        touchMatrix.postTranslate(-moveX, 0);
        chart.getViewPortHandler().refresh(touchMatrix, chart, false);

        // Moves the content rectangle's offsets by the same moveX as the translation.
        chart.getViewPortHandler().restrainViewPort(offset - moveX, 0, (-offset - moveX), -12);

        chart.invalidate();

        // The refresh task is posted to a Handler on the calling thread's looper rather than run
        // inline; positioned becomes true whenever data exists, even with no listener.
        if (!positioned && chart.getData() != null) {
            if (timeLineListener != null) {
                Handler handler = new Handler();
                handler.post(new ZoomReactionRefreshTask(this));
            }
            positioned = true;
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        viewWidth = width;
        viewHeight = height;
        // A resize restarts positioning so the graph re-anchors at offset and the task may be
        // posted again.
        positioned = false;
        updateViewport();
    }

    public void setScale(float scale) {
        // Exact comparison skips viewport work when the scale is unchanged.
        if (scale != this.scale) {
            this.scale = scale;
            updateViewport();
        }
    }

    public void setCurrentPosition(long playtime) {
        // Clamps playtime, in milliseconds, to the end of the timeline.
        if (playtime > duration * 1000L) {
            playtime = duration * 1000L;
        }

        // This local scale is pixels per second along the inner track, separate from the zoom
        // field; with duration 60, viewWidth 600 and offset 51 it is 8.3, so playtime 30000 gives
        // left 180, centre 300 and prog 0.5 in updateViewport.
        float scale = (viewWidth - (offset * 2.0f)) / (float)duration;

        // The viewport is only recomputed when the window actually moves.
        if (visibleRect.left != (((playtime / 1000.0f) * scale) - 120 + offset)) {
            visibleRect.left = (((playtime / 1000.0f) * scale) - 120 + offset);
            visibleRect.right = visibleRect.left + 240;

            updateViewport();
        }
    }

    public float getScale() {
        return this.scale;
    }
}
