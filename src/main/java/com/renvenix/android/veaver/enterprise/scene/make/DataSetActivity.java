/*
 * Holds the timeline and video being edited while one maker phase fragment runs, then hands both
 * back to the caller as JSON. onCreate reads a label, the timeline JSON and the video JSON from
 * the extras, and makes sure the timeline has non-null data and lists. It then starts the fragment
 * for the requested phase, with the phase and label as arguments. Phase fragments read and replace
 * the shared models through the getters and setters, and goToNextPage serialises them into the
 * result and finishes.
 */
package com.renvenix.android.veaver.enterprise.scene.make;

import android.content.Intent;
import android.os.Bundle;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.ThumbnailFragment;

import java.util.ArrayList;

import org.codehaus.jackson.map.ObjectMapper;

import app.core.AppLog;
import app.core.ObjectMapperFactory;
import app.core.StringDecoder;

public class DataSetActivity extends MakerBaseActivity {
    private String label = null;
    /**
     * A second, separately parsed copy of the incoming timeline that edits to timelineInfo never
     * touch; it stays null when no timeline JSON was passed.
     */
    private TimelineInfoResponseModel savedTimelineInfo = null;
    private TimelineInfoResponseModel timelineInfo = null;
    private VideoInfoResponseModel videoInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maker);

        Bundle extras = getIntent().getExtras();
        // Missing extras become an empty bundle, so every lookup below returns its default instead
        // of failing.
        if (extras == null) {
            extras = new Bundle();
        }

        label = extras.getString(StringDecoder.decode(""));
        ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
        try {
            String timelineJson = extras.getString(StringDecoder.decode(""));
            if (timelineJson != null) {
                // Parsing the same JSON twice gives two independent object graphs, so changes to
                // the working copy leave the saved snapshot as it arrived.
                savedTimelineInfo = objectMapper.readValue(timelineJson, TimelineInfoResponseModel.class);
                timelineInfo = objectMapper.readValue(timelineJson, TimelineInfoResponseModel.class);
            }
            String videoJson = extras.getString(StringDecoder.decode(""));
            if (videoJson != null) {
                videoInfo = objectMapper.readValue(videoJson, VideoInfoResponseModel.class);
            }
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
        }
        // Runs even after a failed parse, so timelineInfo is never null once onCreate continues.
        prepareTimeline();

        Bundle bundle = new Bundle();
        // Without a phase extra, the default 0 selects the video edit step.
        int phase = extras.getInt(StringDecoder.decode(""), 0);
        bundle.putInt(StringDecoder.decode(""), phase);
        bundle.putString(StringDecoder.decode(""), label);
        startFragment(getPhaseFragment(phase), bundle);
    }

    /**
     * Maps 1 to section, 2 to board, 3 to event and 4 to thumbnail; 0 and any other value, such as
     * 7, fall back to video editing.
     */
    private Class<? extends MakerBaseFragment> getPhaseFragment(int phase) {
        switch (phase) {
            case 1:
                return SectionFragment.class;
            case 2:
                return BoardFragment.class;
            case 3:
                return EventFragment.class;
            case 4:
                return ThumbnailFragment.class;
            default:
                return VideoEditFragment.class;
        }
    }

    public void startFragment(Class<? extends MakerBaseFragment> clazz, Bundle bundle) {
        getFragmentController().pushFragmentWithArgs(clazz, R.id.content_layout, true, bundle);
    }

    public void replaceFragment(MakerBaseFragment current, MakerBaseFragment next) {
        getFragmentController().pushFragment(next, R.id.content_layout);
    }

    /**
     * Creates only what is missing (the model, its data, and empty section, stack and event
     * lists), so callers can add to the lists without null checks; existing content is kept.
     */
    public void prepareTimeline() {
        if (timelineInfo == null) {
            timelineInfo = new TimelineInfoResponseModel();
        }
        if (timelineInfo.getData() == null) {
            timelineInfo.setData(new TimelineInfoResponseModel.Data());
        }
        if (timelineInfo.getData().getSections() == null) {
            timelineInfo.getData().setSections(new ArrayList<TimelineInfoResponseModel.Section>());
        }
        if (timelineInfo.getData().getStacks() == null) {
            timelineInfo.getData().setStacks(new ArrayList<TimelineInfoResponseModel.Stack>());
        }
        if (timelineInfo.getData().getEvents() == null) {
            timelineInfo.getData().setEvents(new ArrayList<TimelineInfoResponseModel.Event>());
        }
    }

    /**
     * If serialising fails, the error is only logged and the activity still returns RESULT_OK,
     * with whatever extras were written before the failure.
     */
    public void goToNextPage() {
        Intent intent = new Intent();
        try {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            intent.putExtra(StringDecoder.decode(""), objectMapper.writeValueAsString(timelineInfo));
            intent.putExtra(StringDecoder.decode(""), objectMapper.writeValueAsString(videoInfo));
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    public String getLabel() {
        return label;
    }

    public TimelineInfoResponseModel getSavedTimelineInfo() {
        return savedTimelineInfo;
    }

    public TimelineInfoResponseModel getTimelineInfo() {
        return timelineInfo;
    }

    public void setTimelineInfo(TimelineInfoResponseModel timelineInfo) {
        this.timelineInfo = timelineInfo;
    }

    public VideoInfoResponseModel getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfoResponseModel videoInfo) {
        this.videoInfo = videoInfo;
    }
}
