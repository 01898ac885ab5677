/*
 * Shows one timeline entry as a card: a title chosen by entry type, then text, a thumbnail image
 * or a quiz question with answer rows, plus a time label. setEventContent stores the entry and
 * redraws, and clear drops it and redraws to the empty state. Clicks on the content pass the
 * current entry to the EventClickListener. The delete dialog wires its buttons to listeners that
 * receive this layout.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.event.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.LayoutMakerVideoEventBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.event.QuizEventModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

import java.io.IOException;

import app.core.AppLog;
import app.core.CustomAlertDialogBuilder;
import app.core.EventClickListener;
import app.core.EventLayoutClickListener;
import app.core.EntryType;
import app.core.ObjectMapperFactory;
import app.core.OnEventChangedListener;
import app.core.RemoveEventClickListener;
import app.core.TimelineEntry;
import app.core.ViewUtils2;

public class EventContentLayout extends RelativeLayout {
    public LayoutMakerVideoEventBinding binding;

    public OnEventChangedListener eventChangedListener = null;
    public EventClickListener eventClickListener = null;

    /**
     * The entry being shown; when it is null, updateContent hides all three content areas and
     * leaves the title and time text as they were.
     */
    public TimelineEntry eventContent = null;

    public EventContentLayout(Context context) {
        this(context, null);
    }

    public EventContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(RecentItem.decodeString(""));
        binding = LayoutMakerVideoEventBinding.inflate(inflater, this, true);

        binding.setLayout(this);

        init();
    }

    /**
     * Does nothing until a click listener is set; otherwise it passes the current entry, which is
     * null after clear.
     */
    public void onContentClicked(View view) {
        if (eventClickListener != null) {
            eventClickListener.onEventClicked(eventContent);
        }
    }

    public void setOnEventChangedListener(OnEventChangedListener listener) {
        eventChangedListener = listener;
    }

    public void setOnEventClickListener(EventClickListener listener) {
        eventClickListener = listener;
    }

    public void setEventContent(final TimelineEntry taetaeent) {
        eventContent = taetaeent;

        updateContent();
    }

    /**
     * Integer division by 1000 drops the remainder before formatting, e.g. 90500 becomes 90.
     */
    public void setChangeTime(long changeTime){
        binding.makerBoardTimeTextView.setText(ViewUtils2.formatTime(changeTime / 1000L));

    }

    /**
     * Every content area is emptied and hidden first, so switching between entry types never
     * leaves the previous type's view showing; only the current type's area is made visible again.
     */
    private void updateContent() {
        binding.eventContentTextVIew.setText("");
        binding.eventContentImageView.setImageDrawable(null);

        binding.eventContentTextVIew.setVisibility(View.GONE);
        binding.eventContentImageView.setVisibility(View.GONE);
        binding.eventContentQuizAnswersLayout.setVisibility(View.GONE);

        if (eventContent != null) {
            // TEXT and IMAGE each get their own title string; every other type, QUESTION included,
            // gets the third.
            String eventTitle = eventContent.getType() == EntryType.TEXT ? getResources().getString(R.string.maker_0045) : eventContent.getType() == EntryType.IMAGE ? getResources().getString(R.string.maker_0047) : getResources().getString(R.string.maker_0086);

            binding.makerEventTitle.setText(eventTitle);

            // A type other than TEXT, IMAGE or QUESTION matches no case, so it gets a title and a
            // time but no visible content area.
            switch (eventContent.getType()) {
                case TEXT:
                    AppLog.debug(FolderListItem.decodeString(""));

                    binding.eventContentTextVIew.setVisibility(View.VISIBLE);
                    binding.eventContentTextVIew.setText(eventContent.getEntryKey());

                    break;
                case IMAGE:
                    AppLog.debug(RecentItem.decodeString(""));

                    binding.eventContentImageView.setVisibility(View.VISIBLE);

                    // Loads the thumbnail URL asynchronously with source-level disk caching,
                    // center-cropped into the image view.
                    Glide.with(getContext())
                            .load(eventContent.getThumbnailUrl())
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .centerCrop()
                            .into(binding.eventContentImageView);

                    break;
                case QUESTION:
                    AppLog.debug(FolderListItem.decodeString(""));

                    binding.eventContentQuizAnswersLayout.setVisibility(View.VISIBLE);

                    // Answer rows from an earlier bind are removed first so they do not pile up on
                    // repeated updates.
                    binding.eventContentQuizObjectiveLayout.removeAllViews();

                    binding.eventContentQuizTextView.setText(eventContent.getDescription());

                    // Stays -1 if parsing fails or no answer flag matches, and -1 never equals a
                    // row index, so no row is then marked correct; if several answers match, the
                    // last one wins.
                    int correctAnswerIndex = -1;
                    try {
                        // The quiz model is read from the entry's owner value with the factory's
                        // ObjectMapper; an IOException is printed and the rows are still built
                        // from the tags.
                        QuizEventModel eventModel = ObjectMapperFactory.createObjectMapper().readValue(eventContent.getOwner(), QuizEventModel.class);

                        for (int i=0; i<eventModel.getAnswers().size(); i++) {
                            QuizEventModel.Answer answer = eventModel.getAnswers().get(i);

                            correctAnswerIndex = (RecentItem.decodeString("").equals(answer.getAnswerFlag())) ? i : correctAnswerIndex;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    int index = 0;
                    // One row is inflated per tag; index follows the tag position so it can be
                    // compared with correctAnswerIndex.
                    for (final String answer : eventContent.getTags()) {
                        View view = inflate(getContext(), R.layout.item_maker_quiz_answers, null);

                        ImageView answerImageView = (ImageView) view.findViewById(R.id.event_content_quiz_imageView);

                        TextView answerTitleTextView = (TextView) view.findViewById(R.id.event_content_quiz_subjective_textView);

                        // With exactly one tag the row wraps its content and gets a fixed icon,
                        // with no correct or grey colouring.
                        if (eventContent.getTags().size() == 1) {
                            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            answerImageView.setImageResource(R.drawable.card_ic_quiz_a_bl);
                        } else {
                            answerImageView.setImageResource(R.drawable.selector_list_ic_ox);

                            // Rows are coloured only when an image URL is set: a row is marked
                            // correct only if its tag equals the image URL and its position equals
                            // the flagged index, e.g. tags ["A","B"], URL "B" and index 1 mark the
                            // second row, while every other row turns grey.
                            if (eventContent.getImageUrl() != null) {
                                if (eventContent.getTags().get(index).equals(eventContent.getImageUrl()) && (index == correctAnswerIndex)) {
                                    answerImageView.setImageResource(R.drawable.cont_ic_correct_s);

                                    answerTitleTextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                                } else {
                                    answerTitleTextView.setTextColor(getContext().getResources().getColor(R.color.common_7f7f7f));
                                }
                            }
                        }

                        ((TextView) view.findViewById(R.id.event_content_quiz_subjective_textView)).setText(eventContent.getTags().get(index));

                        binding.eventContentQuizObjectiveLayout.addView(view);

                        index++;
                    }

                    break;
            }

            // The time label comes from the entry's timeline index, run through the same division
            // by 1000.
            setChangeTime(eventContent.getTimelineIdx());
        }
    }


    /**
     * Negative goes to an EventLayoutClickListener and positive to a RemoveEventClickListener,
     * both given this layout; the shared popup layout is used as the custom view.
     */
    public void showDeleteDialog(View view) {
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(inflate(getContext(), R.layout.layout_common_popup, null))
                .setTitle(R.string.delete)
                .setMessage(R.string.popup_make_delete_15)
                .setNegativeButton(R.string.common_0002, new EventLayoutClickListener(this))
                .setPositiveButton(R.string.play_0003, new RemoveEventClickListener(this))
                .show();
    }

    /**
     * Hides the keyboard through the title view, then drops the entry and redraws so every content
     * area is hidden.
     */
    public void clear() {
        ViewUtils2.hideKeyboard((View) binding.makerEventTitle);

        eventContent = null;

        updateContent();
    }

    private void init() {
    }
}
