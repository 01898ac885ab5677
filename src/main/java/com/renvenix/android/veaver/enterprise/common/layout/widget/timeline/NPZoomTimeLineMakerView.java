/*
 * Draws a horizontally scrolling, zoomable timeline with the playhead fixed at the view's centre.
 * Sections appear as divider lines with names and alternating shading in the upper half, and
 * stacks appear as bars in the lower half. The section list of the attached
 * TimelineInfoResponseModel is edited in place. Position changes from setCurrentPosition or
 * scrollTimeline run updateSelection, which tells the TimelineEventListener when the stack under
 * the playhead changes or when the playhead moves onto or off a section boundary. Times are
 * milliseconds except duration, which is held in whole seconds and converted by getDurationMillis.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.core.BooleanCallback;
import app.core.PlayerState;
import app.core.TimelineEventListener;
import app.core.ZoomScrollListener;
import app.core.ZoomStackTask;

public class NPZoomTimeLineMakerView extends View {

    /**
     * Negative return codes from getSelectedStackIndex and getSelectedIndex, so callers can tell
     * them apart from a valid index of 0 or more.
     */
    private static final int ERROR_OVERLAP = -1000;
    private static final int ERROR_TOO_SHORT = -1001;
    /**
     * Minimum gap in milliseconds between a new item and the timeline ends or an existing section
     * start, and the minimum length of a new stack.
     */
    private static final long MIN_ITEM_MILLIS = 1000;
    /**
     * Longest stack that getSelectedStackIndex proposes, measured from the playhead.
     */
    private static final long DEFAULT_STACK_MILLIS = 5000;

    private TimelineEventListener listener;
    private BooleanCallback dragListener;
    private TimelineInfoResponseModel timeLineInfoModel;
    private PlayerState editMode;

    private int duration;
    private long currentPosition;
    /**
     * Index into the stack list of the stack under the playhead, or -1 for none; onDraw highlights
     * this stack.
     */
    private int selectedStackIndex = -1;
    /**
     * Last reported state of whether the playhead is within MIN_ITEM_MILLIS of a section start
     * other than the first, so the listener only hears about changes.
     */
    private boolean atSectionBoundary = false;

    /**
     * scaleFactor is the working zoom changed through the static setters, while zoomLevel is the
     * value drawing and scrolling use; updateTimeLineView copies the first into the second.
     */
    private float scaleFactor = 1.0f;
    private float minScaleFactor = 0.5f;
    private float maxScaleFactor = 5.0f;
    private float zoomLevel = 1.0f;
    /**
     * Timeline width of one second at zoom 1, read from a dimension resource, so the scale follows
     * screen density.
     */
    private final int pixelsPerSecond;

    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private float downX;
    private float downY;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedStackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playheadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NPZoomTimeLineMakerView(Context context) {
        this(context, null);
    }

    public NPZoomTimeLineMakerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NPZoomTimeLineMakerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pixelsPerSecond = getResources().getDimensionPixelSize(R.dimen.veaver_controller_pixel_per_second);
        gestureDetector = new GestureDetector(context, new ZoomScrollListener(this));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_common_bg3));
        sectionPaint.setColor(ContextCompat.getColor(context, R.color.color_common_bg2));
        stackPaint.setColor(ContextCompat.getColor(context, R.color.common_main_0_2));
        selectedStackPaint.setColor(ContextCompat.getColor(context, R.color.common_main));
        linePaint.setColor(ContextCompat.getColor(context, R.color.common_7f7f7f));
        linePaint.setStrokeWidth(density);
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_font_font2));
        textPaint.setTextSize(10 * density);
        playheadPaint.setColor(ContextCompat.getColor(context, R.color.common_ef3b6e));
        playheadPaint.setStrokeWidth(2 * density);
    }

    /**
     * Static accessors take the view as an argument and give code outside the class access to its
     * private fields.
     */
    public static TimelineEventListener listenerOf(NPZoomTimeLineMakerView view) {
        return view.listener;
    }

    /**
     * Returns whether a duration has been set, not the duration itself.
     */
    public static boolean durationOf(NPZoomTimeLineMakerView view) {
        return view.duration > 0;
    }

    public static float getScaleFactor(NPZoomTimeLineMakerView view) {
        return view.scaleFactor;
    }

    public static void setScaleFactor(NPZoomTimeLineMakerView view, float scaleFactor) {
        view.scaleFactor = scaleFactor;
    }

    public static float getMinScaleFactor(NPZoomTimeLineMakerView view) {
        return view.minScaleFactor;
    }

    public static float getMaxScaleFactor(NPZoomTimeLineMakerView view) {
        return view.maxScaleFactor;
    }

    /**
     * Copies scaleFactor into zoomLevel without clamping it, redraws, and reports the new scale at
     * the current position.
     */
    public static void updateTimeLineView(NPZoomTimeLineMakerView view) {
        view.zoomLevel = view.scaleFactor;
        view.invalidate();
        if (view.listener != null) {
            view.listener.onScaleChanged(view.currentPosition, view.scaleFactor, view.editMode);
        }
    }

    public static float getZoomLevel(NPZoomTimeLineMakerView view) {
        return view.zoomLevel;
    }

    public static void setZoomLevel(NPZoomTimeLineMakerView view, float zoomLevel) {
        // Clamps to [minScaleFactor, maxScaleFactor] and keeps scaleFactor equal to the result;
        // for example, 7.0 becomes 5.0.
        view.zoomLevel = Math.max(view.minScaleFactor, Math.min(zoomLevel, view.maxScaleFactor));
        view.scaleFactor = view.zoomLevel;
    }

    public static boolean scrollTimeline(NPZoomTimeLineMakerView view, float distanceX) {
        // Turns the pixel distance into milliseconds at the current zoom; at 0.1 px/ms, a
        // distanceX of 50 moves the playhead 500 ms forward.
        long position = view.currentPosition + (long) (distanceX / view.getPixelsPerMillis());
        // Keeps the playhead between 0 and the end of the timeline before selection state is
        // recomputed.
        view.currentPosition = Math.max(0, Math.min(position, view.getDurationMillis()));
        view.updateSelection();
        view.invalidate();
        if (view.listener != null) {
            view.listener.onScaleChanged(view.currentPosition, view.scaleFactor, view.editMode);
        }
        return true;
    }

    public void setOnTimeLineChangedListener(TimelineEventListener listener) {
        this.listener = listener;
    }

    public void setOnDragChangedListener(BooleanCallback listener) {
        this.dragListener = listener;
    }

    public void setTimeLineInfoModel(TimelineInfoResponseModel timeLineInfoModel) {
        this.timeLineInfoModel = timeLineInfoModel;
        invalidate();
    }

    public TimelineInfoResponseModel getTimeLineInfoModel() {
        return timeLineInfoModel;
    }

    public void setTimeLineDuration(int duration) {
        this.duration = duration;
        invalidate();
    }

    public void setEditMode(PlayerState editMode) {
        this.editMode = editMode;
    }

    public void setCurrentPosition(long position) {
        this.currentPosition = position;
        updateSelection();
        invalidate();
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    /**
     * For sections sorted by begin, returns the last one starting at or before the playhead; it
     * returns 0 when the list is empty or the playhead comes before every section.
     */
    public int getCurrentSectionIndex() {
        List<TimelineInfoResponseModel.Section> sections = getSections();
        int index = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getBegin() <= currentPosition) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Checks whether a new stack can start at the playhead and, if so, returns the index it would
     * take. For example, with stacks 2000–4000 and 12000–15000, a playhead at 10000 and a 60 s
     * duration, the index is 1 and the end is min(60000, 12000, 15000) = 12000.
     */
    public int getSelectedStackIndex() {
        List<TimelineInfoResponseModel.Stack> stacks = getStacks();
        int index = 0;
        long end = getDurationMillis();
        for (TimelineInfoResponseModel.Stack stack : stacks) {
            // A playhead inside any existing stack is rejected at once.
            if (currentPosition >= stack.getBegin() && currentPosition < stack.getEnd()) {
                return ERROR_OVERLAP;
            }
            // Stacks starting at or before the playhead count toward the insertion index; later
            // ones cap the end at the nearest following start.
            if (stack.getBegin() <= currentPosition) {
                index++;
            } else {
                end = Math.min(end, stack.getBegin());
            }
        }
        // The end is also capped at DEFAULT_STACK_MILLIS past the playhead; if the remaining span
        // is under one second, no stack is proposed.
        end = Math.min(end, currentPosition + DEFAULT_STACK_MILLIS);
        if (end - currentPosition < MIN_ITEM_MILLIS) {
            return ERROR_TOO_SHORT;
        }

        TimelineInfoResponseModel.Stack stack = new TimelineInfoResponseModel.Stack();
        stack.setBegin(currentPosition);
        stack.setEnd(end);
        selectedStackIndex = index;
        // The proposed stack is not added to the model here; it is handed with its index to a
        // ZoomStackTask posted to this view's message queue.
        post(new ZoomStackTask(this, index, stack));
        return index;
    }

    public void clearSelectedStack() {
        selectedStackIndex = -1;
        invalidate();
    }

    /**
     * Inserts a new section starting at the playhead and returns its insertion index plus one. For
     * example, with sections beginning at 0 and 20000 and the playhead at 30000, the section is
     * inserted at 2 and 3 is returned.
     */
    public int getSelectedIndex() {
        List<TimelineInfoResponseModel.Section> sections = getSections();
        // Refuses when no model is attached or the playhead is within one second of either end of
        // the timeline.
        if (timeLineInfoModel == null || currentPosition < MIN_ITEM_MILLIS || getDurationMillis() - currentPosition < MIN_ITEM_MILLIS) {
            return ERROR_OVERLAP;
        }
        // An empty list first gets an unnamed section, so the new one becomes at least the second
        // entry.
        if (sections.isEmpty()) {
            TimelineInfoResponseModel.Section first = new TimelineInfoResponseModel.Section();
            first.setName("");
            sections.add(first);
        }
        int index = 0;
        for (TimelineInfoResponseModel.Section section : sections) {
            // Refuses a start within one second of any existing section start, so sections are
            // never shorter than MIN_ITEM_MILLIS at their creation point.
            if (Math.abs(section.getBegin() - currentPosition) < MIN_ITEM_MILLIS) {
                return ERROR_OVERLAP;
            }
            if (section.getBegin() < currentPosition) {
                index++;
            }
        }
        TimelineInfoResponseModel.Section section = new TimelineInfoResponseModel.Section();
        section.setBegin(currentPosition);
        section.setName("");
        // Inserting at the count of earlier starts keeps the list sorted by begin, which
        // getCurrentSectionIndex and onTap depend on.
        sections.add(index, section);
        updateSelection();
        invalidate();
        return index + 1;
    }

    public String getSectionTitle(int index) {
        return getSections().get(index).getName();
    }

    public void setSectionTitle(int index, String title) {
        getSections().get(index).setName(title);
        invalidate();
    }

    /**
     * Removes one section whose start lies within one second of the playhead, searching from the
     * end; index 0 is never removed, so the first section always remains.
     */
    public void combineSections() {
        List<TimelineInfoResponseModel.Section> sections = getSections();
        for (int i = sections.size() - 1; i > 0; i--) {
            if (Math.abs(sections.get(i).getBegin() - currentPosition) < MIN_ITEM_MILLIS) {
                sections.remove(i);
                break;
            }
        }
        updateSelection();
        invalidate();
    }

    /**
     * Records the down point and reports drag start and end to dragListener; an up event that
     * stays within touchSlop on both axes counts as a tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (dragListener != null) {
                    dragListener.onToggled(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    onTap(event.getX());
                }
                if (dragListener != null) {
                    dragListener.onToggled(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragListener != null) {
                    dragListener.onToggled(false);
                }
                break;
        }
        // Every event is also passed to the gesture detector, and returning true keeps this view
        // receiving the rest of the gesture.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Finds the section whose horizontal span contains x and reports that span, at full view
     * height, with the section's name; the last section runs to the end of the timeline. A tap
     * outside every section reports nothing.
     */
    private void onTap(float x) {
        List<TimelineInfoResponseModel.Section> sections = getSections();
        for (int i = 0; i < sections.size(); i++) {
            int left = (int) timeToX(sections.get(i).getBegin());
            int right = (int) timeToX(i + 1 < sections.size() ? sections.get(i + 1).getBegin() : getDurationMillis());
            if (x >= left && x < right) {
                if (listener != null) {
                    listener.onRectChanged(i, new Rect(left, 0, right, getHeight()), sections.get(i).getName());
                }
                return;
            }
        }
    }

    /**
     * Recomputes which stack contains the playhead and whether the playhead sits on a section
     * boundary, and calls the listener only for values that changed.
     */
    private void updateSelection() {
        List<TimelineInfoResponseModel.Stack> stacks = getStacks();
        int index = -1;
        // When stacks overlap, the later one in the list wins, because the loop does not stop at
        // the first match.
        for (int i = 0; i < stacks.size(); i++) {
            if (currentPosition >= stacks.get(i).getBegin() && currentPosition < stacks.get(i).getEnd()) {
                index = i;
            }
        }
        if (index != selectedStackIndex) {
            selectedStackIndex = index;
            if (listener != null) {
                listener.onToggledWithIndex(currentPosition, durationOf(this), index);
                listener.onStateChanged(currentPosition, durationOf(this), index);
            }
        }

        boolean boundary = false;
        List<TimelineInfoResponseModel.Section> sections = getSections();
        // Starts at 1 because the first section's start does not count as a boundary, matching
        // combineSections, which never removes it.
        for (int i = 1; i < sections.size(); i++) {
            if (Math.abs(sections.get(i).getBegin() - currentPosition) < MIN_ITEM_MILLIS) {
                boundary = true;
            }
        }
        if (boundary != atSectionBoundary) {
            atSectionBoundary = boundary;
            if (listener != null) {
                listener.onToggled(currentPosition, boundary);
            }
        }
    }

    /**
     * Returns the model's own list so that callers' insertions and removals change the model,
     * creating that list if it is null. With no model or data, it returns a fresh empty list that
     * is not stored anywhere.
     */
    private List<TimelineInfoResponseModel.Section> getSections() {
        if (timeLineInfoModel == null || timeLineInfoModel.getData() == null) {
            return new ArrayList<>();
        }
        if (timeLineInfoModel.getData().getSections() == null) {
            timeLineInfoModel.getData().setSections(new ArrayList<TimelineInfoResponseModel.Section>());
        }
        return timeLineInfoModel.getData().getSections();
    }

    private List<TimelineInfoResponseModel.Stack> getStacks() {
        if (timeLineInfoModel == null || timeLineInfoModel.getData() == null || timeLineInfoModel.getData().getStacks() == null) {
            return new ArrayList<>();
        }
        return timeLineInfoModel.getData().getStacks();
    }

    private long getDurationMillis() {
        return duration * 1000L;
    }

    /**
     * At 100 px per second and zoom 2, this is 0.2 px per millisecond.
     */
    private float getPixelsPerMillis() {
        return pixelsPerSecond * zoomLevel / 1000f;
    }

    /**
     * The playhead time maps to the view's centre; at 0.2 px/ms, a time 5000 ms ahead lies 1000 px
     * to the right of centre.
     */
    private float timeToX(long time) {
        return getWidth() / 2f + (time - currentPosition) * getPixelsPerMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float left = timeToX(0);
        float right = timeToX(getDurationMillis());
        canvas.drawRect(left, 0, right, height, trackPaint);

        List<TimelineInfoResponseModel.Section> sections = getSections();
        for (int i = 0; i < sections.size(); i++) {
            float sectionLeft = timeToX(sections.get(i).getBegin());
            float sectionRight = i + 1 < sections.size() ? timeToX(sections.get(i + 1).getBegin()) : right;
            // Only odd-indexed sections get upper-half shading, so neighbouring sections
            // alternate.
            if (i % 2 == 1) {
                canvas.drawRect(sectionLeft, 0, sectionRight, height / 2, sectionPaint);
            }
            canvas.drawLine(sectionLeft, 0, sectionLeft, height, linePaint);
            if (sections.get(i).getName() != null) {
                // The name's baseline is one text size down from the top, and the text is offset
                // four line widths to the right of the divider.
                canvas.drawText(sections.get(i).getName(), sectionLeft + linePaint.getStrokeWidth() * 4, textPaint.getTextSize(), textPaint);
            }
        }

        List<TimelineInfoResponseModel.Stack> stacks = getStacks();
        for (int i = 0; i < stacks.size(); i++) {
            // Stacks fill the lower half, and the one at selectedStackIndex uses the highlight
            // paint.
            canvas.drawRect(timeToX(stacks.get(i).getBegin()), height / 2, timeToX(stacks.get(i).getEnd()), height,
                    i == selectedStackIndex ? selectedStackPaint : stackPaint);
        }

        // The playhead is always drawn at the centre, because timeToX places currentPosition
        // there.
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, height, playheadPaint);
    }
}
