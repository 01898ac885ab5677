/*
 * Keeps at most one timeline event entry per video stack index and keeps a view and the hosting
 * DataSetActivity in step with it. setTimeline fills the map by converting each server event into
 * a TimelineEntry, and addTimeline converts the map back into server events on a new model and
 * passes that, with the video info, to the activity. Bus events delivered while registered (reload
 * registers, close unregisters) become entries for the selected stack. View calls are made only
 * while viewAlive is true and the view is non-null.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.event.ImageEventModel;
import com.renvenix.android.veaver.enterprise.model.timeline.event.QuizEventModel;
import com.renvenix.android.veaver.enterprise.model.timeline.event.TextEventModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

public class EventPresenter implements DataSetView {
    private Context context;
    private final EventView view;
    private MainThreadBus eventBus;
    private DataSetActivity activity = null;
    private VideoInfoResponseModel videoInfo = null;
    private TimelineInfoResponseModel timeline = null;
    private String keyword = null;
    /**
     * -1 means no stack is selected. addEntry ignores bus events until setSelectedStack gives a
     * non-negative index, and clear resets this to -1.
     */
    private int selectedStack = -1;
    private boolean viewAlive = true;
    /**
     * Keyed by stack index, so each stack holds one entry at most, and a newer entry for the same
     * stack replaces the older one.
     */
    private Map<Integer, TimelineEntry> events = new HashMap<>();

    public EventPresenter(Context context, EventView view) {
        this.context = context;
        this.view = view;
        this.eventBus = ViewUtils2.getEventBus();
        // Hands this presenter to the view. Bus events reach the @Subscribe methods only after
        // reload registers this presenter.
        this.view.setmPresenter(this);
    }

    @Subscribe
    public void onEventAdded(PostEvent event) {
        // Both bus event kinds go through addEntry. The cast assumes the event's type is an
        // EntryType and throws ClassCastException otherwise.
        addEntry((EntryType) event.getType(), event);
    }

    @Subscribe
    public void onEventChanged(EnumJsonModel event) {
        addEntry((EntryType) event.getType(), event);
    }

    private void addEntry(EntryType type, TypedHolder<org.json.JSONObject> event) {
        if (selectedStack < 0) {
            return;
        }
        // A null from fromJson means the payload could not become an entry, and the event is
        // dropped without touching the map or the view.
        TimelineEntry entry = TimelineEntry.fromJson(type, event.getData());
        if (entry == null) {
            return;
        }
        // The entry's timeline position is the begin of the selected stack. For example, stack 2
        // with begin 4500 gives 4500, and an unknown stack gives 0.
        entry.setTimelineIdx(getStackBegin(selectedStack));
        events.put(selectedStack, entry);
        if (viewAlive && view != null) {
            view.addEvent(entry);
        }
    }

    /**
     * Returns 0 when the timeline, its data or its stacks are missing, or when index is at or past
     * the stack count.
     */
    private long getStackBegin(int index) {
        if (timeline != null && timeline.getData() != null && timeline.getData().getStacks() != null
                && index < timeline.getData().getStacks().size()) {
            return timeline.getData().getStacks().get(index).getBegin();
        }
        return 0;
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    @Override
    public void setVideoInfo(VideoInfoResponseModel videoInfo) {
        this.videoInfo = videoInfo;
    }

    @Override
    public VideoInfoResponseModel getVideoInfo() {
        return videoInfo;
    }

    @Override
    public void setTimeline(TimelineInfoResponseModel timeline) {
        this.timeline = timeline;
        // The map is cleared before the null check, so a null or event-less timeline leaves no old
        // entries behind.
        events.clear();
        if (timeline == null || timeline.getData() == null || timeline.getData().getEvents() == null) {
            return;
        }
        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
        for (TimelineInfoResponseModel.Event event : timeline.getData().getEvents()) {
            try {
                // valueOf throws for a type name not in EntryType. The catch below logs the
                // exception, and only that event is skipped.
                EntryType type = EntryType.valueOf(event.getType());
                TimelineEntry entry = new TimelineEntry();
                entry.setType(type);
                // An event index serves as a stack index, both for the begin time and for the map
                // key.
                entry.setTimelineIdx(getStackBegin((int) event.getEventIdx()));
                switch (type) {
                    case TEXT:
                        entry.setEntryKey(mapper.convertValue(event.getContents(), TextEventModel.class).getText());
                        break;
                    case IMAGE:
                        entry.setThumbnailUrl(mapper.convertValue(event.getContents(), ImageEventModel.class).getThumbnail());
                        break;
                    case QUESTION:
                        QuizEventModel quiz = mapper.convertValue(event.getContents(), QuizEventModel.class);
                        entry.setDescription(quiz.getTitle());
                        // The whole quiz is kept as JSON in owner so that addTimeline can read it
                        // back into a QuizEventModel. Each answer's example is added to tags.
                        entry.setOwner(mapper.writeValueAsString(quiz));
                        for (QuizEventModel.Answer answer : quiz.getAnswers()) {
                            entry.getTags().add(answer.getExample());
                        }
                        break;
                }
                events.put((int) event.getEventIdx(), entry);
            } catch (Exception e) {
                // A failure on one event loses only that event, and the loop continues with the
                // rest.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public TimelineInfoResponseModel getTimeline() {
        return timeline;
    }

    @Override
    public void addTimeline(TimelineInfoResponseModel model) {
        // A null model or a model without data is ignored, leaving timeline and activity
        // unchanged.
        if (model == null || model.getData() == null) {
            return;
        }
        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
        List<TimelineInfoResponseModel.Event> eventList = new ArrayList<>();
        // The HashMap's iteration order decides the order of the rebuilt event list.
        for (Map.Entry<Integer, TimelineEntry> item : events.entrySet()) {
            TimelineEntry entry = item.getValue();
            TimelineInfoResponseModel.Event event = new TimelineInfoResponseModel.Event();
            event.setEventIdx(item.getKey());
            event.setType(entry.getType().name());
            try {
                switch (entry.getType()) {
                    case TEXT:
                        TextEventModel text = new TextEventModel();
                        text.setText(entry.getEntryKey());
                        event.setContents(text);
                        break;
                    case IMAGE:
                        ImageEventModel image = new ImageEventModel();
                        image.setThumbnail(entry.getThumbnailUrl());
                        event.setContents(image);
                        break;
                    case QUESTION:
                        // Reverses the JSON that setTimeline stored in owner.
                        event.setContents(mapper.readValue(entry.getOwner(), QuizEventModel.class));
                        break;
                }
            } catch (Exception e) {
                // If conversion fails, the event is still added, with its index and type but
                // without contents.
                AppLog.errorWithThrowable("", e);
            }
            eventList.add(event);
        }
        // Replaces the model's events outright and adopts the model as the current timeline.
        model.getData().setEvents(eventList);
        timeline = model;
        // The activity is updated only when one has been set and it is not finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.setTimelineInfo(model);
            activity.setVideoInfo(videoInfo);
        }
    }

    @Override
    public void setDataSetActivity(DataSetActivity dataSetActivity) {
        this.activity = dataSetActivity;
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public int getSelectedStack() {
        return selectedStack;
    }

    @Override
    public void setSelectedStack(int position) {
        this.selectedStack = position;
        if (viewAlive && view != null) {
            // get returns null for a stack with no entry, so the view is then given null content.
            view.showEventContent(events.get(position));
        }
    }

    public void removeSelectedEvent() {
        // Removes the current stack's entry. Afterwards the view is shown no content.
        events.remove(selectedStack);
        if (viewAlive && view != null) {
            view.showEventContent(null);
        }
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public void notifyDataChanged() {
        if (viewAlive && view != null) {
            // Re-shows the selected stack's entry, for example after it was changed elsewhere.
            view.showEventContent(events.get(selectedStack));
        }
    }

    @Override
    public void clear() {
        // Only the entries and the selection are reset. The timeline, video info and keyword stay
        // as they are.
        events.clear();
        selectedStack = -1;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void reload() {
        // Unregistering first keeps a repeated reload from leaving this presenter registered
        // twice.
        close();
        try {
            eventBus.register(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void close() {
        try {
            eventBus.unregister(this);
        } catch (Exception e) {
        }
    }
}
