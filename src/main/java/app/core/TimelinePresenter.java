/*
 * Presenter for the board editor. It keeps a timeline as parallel per-stack lists of cards, time
 * ranges, names and server stack indices, all addressed by the same index, and selectedStack picks
 * the stack that edits apply to. Card events arrive over an Otto bus that the constructor
 * subscribes to and release() leaves. Each handler changes the selected stack's list and mirrors
 * the change to the BoardView only while viewAlive is set. loadTimelineInfo fills the lists from a
 * server timeline model, and buildTimelineInfo turns them back into one, which saveAndShowTimeline
 * passes to the activity and persists.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.FileCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.ICardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.ImageCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.LinkCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.MapCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.QuizCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.TextCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.VoteCardModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentFileResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

public class TimelinePresenter implements ExtendedCallback {
    /**
     * Used only to read the default stack name resource in addStack.
     */
    private Context context;
    private final BoardView view;
    private MainThreadBus eventBus;

    /**
     * Bus handler for a batch of new cards. Each JSON object becomes an entry of the event's type,
     * and objects that fail to parse are dropped. The rest are appended to the selected stack and
     * sent to the view as one batch.
     */
    @Subscribe
    public void onCardsLoaded(CardListAddedEvent result) {
        if (result != null) {
            List<KnowledgeRequestEntry> list;
            if (selectedStack > -1
                    && cardLists.size() > selectedStack) {
                list = cardLists.get(selectedStack);
            } else {
                list = new ArrayList<>();
                cardLists.add(list);
                // With no valid selection, a fresh stack list is appended with -1 as its server
                // index.
                stackIndices.add(-1l);
            }
            List<KnowledgeRequestEntry> list2 = new ArrayList<>();
            for (JSONObject obj : result.getData()) {
                KnowledgeRequestEntry entry = KnowledgeRequestEntry.fromJson(result.getType(), obj);
                if (entry == null)
                    continue;
                // Cards created here carry -1 as their timestamp; buildTimelineInfo sends this as
                // the card index, while loaded cards keep the server's cardIdx.
                entry.setTimestamp(-1l);
                if (entry != null && entry.getType() != null &&
                        entry.getType() == KnowledgeRequestType.FILE)
                    hasFileCard = true;
                list2.add(entry);
            }
            // The new entries are collected in list2 so that only they, and not the whole stack,
            // go to the view.
            list.addAll(list2);
            if (viewAlive && view != null)
                view.addBoardItemList(list2);
        }
    }

    /**
     * Otto throws when unregistering an object that is not registered; that exception is swallowed
     * so this can be called at any time.
     */
    public void unregisterEventBus() {
        try {
            eventBus.unregister(this);
        } catch (Exception e) {
        }
    }

    public void registerEventBus() {
        // Unregistering first lets this method run again without subscribing the presenter twice.
        unregisterEventBus();
        try {
            eventBus.register(this);
        } catch (Exception e) {
        }
    }

    /**
     * Bus handler for a single new card. A parse failure returns early; otherwise the entry is
     * appended to the selected stack, or to a new stack when none is selected, and shown.
     */
    @Subscribe
    public void onCardAdded(EventMessage e) {
        if (e != null) {
            KnowledgeRequestEntry entry = KnowledgeRequestEntry.fromJson(e.getType(), e.getData());
            if (entry == null) return;
            entry.setTimestamp(-1l);
            if (entry != null && entry.getType() != null &&
                    entry.getType() == KnowledgeRequestType.FILE)
                hasFileCard = true;
            List<KnowledgeRequestEntry> list;
            if (selectedStack > -1
                    && cardLists.size() > selectedStack) {
                list = cardLists.get(selectedStack);
            } else {
                list = new ArrayList<>();
                cardLists.add(list);
                stackIndices.add(-1l);
            }
            list.add(entry);
            if (viewAlive && view != null)
                view.addBoardItem(entry);
        }
    }

    /**
     * Bus handler for an edited card. The event's request id is used as a position in the selected
     * stack's list, so it must be a valid index there.
     */
    @Subscribe
    public void onCardChanged(EditEventMessage e) {
        if (e != null) {
            KnowledgeRequestEntry entry = KnowledgeRequestEntry.fromJson(e.getType(), e.getData());
            if (entry == null) return;
            entry.setTimestamp(-1l);
            List<KnowledgeRequestEntry> list;
            if (selectedStack > -1
                    && cardLists.size() > selectedStack) {
                list = cardLists.get(selectedStack);
            } else {
                list = new ArrayList<>();
                cardLists.add(list);
                stackIndices.add(-1l);
            }
            list.set(e.getRequestId(), entry);
            if (viewAlive && view != null) {
                view.setBoardItem(entry, e.getRequestId());
                // The edit mode on the view is reset only after the replaced item has been set.
                view.resetEditStatus();
            }
        }
    }


    /**
     * Starts with empty lists, no selection and no playhead time, binds itself to the view and
     * subscribes to the bus; release() is needed to stop receiving events.
     */
    public TimelinePresenter(Context context, BoardView view) {
        this.eventBus = ViewUtils2.getEventBus();
        cardLists = new ArrayList<List<KnowledgeRequestEntry>>();
        timeRanges = new ArrayList<TimeRange>();
        stackNames = new ArrayList<String>();
        stackIndices = new ArrayList<Long>();
        cardMap = new HashMap<Integer, List<KnowledgeRequestEntry>>();
        timeRangeMap = new HashMap<Integer, TimeRange>();
        stackNameMap = new HashMap<Integer, String>();
        stackIndexMap = new HashMap<Integer, Long>();
        keyword = null;
        selectedStack = -1;
        videoInfo = null;
        timelineInfo = null;
        viewAlive = true;
        hasFileCard = false;
        playheadTime = -1l;
        this.context = context;
        this.view = view;
        view.setmPresenter(this);
        registerEventBus();
    }

    /**
     * Replaces the card at the event's page position with the parsed list. The old entry is
     * removed if that position exists, then all new entries are inserted starting there; e.g. page
     * 2 with three objects turns [a,b,c,d] into [a,b,x,y,z,d].
     */
    @Subscribe
    public void onCardsReplacedAt(JsonListResult result) {
        if (result != null) {
            List<KnowledgeRequestEntry> list;
            if (selectedStack > -1
                    && cardLists.size() > selectedStack) {
                list = cardLists.get(selectedStack);
            } else {
                list = new ArrayList<>();
                cardLists.add(list);
                stackIndices.add(-1l);
            }
            if (list.size() > result.getPage())
                list.remove(result.getPage());
            List<KnowledgeRequestEntry> list2 = new ArrayList<>();
            for (JSONObject obj : result.getData()) {
                KnowledgeRequestEntry entry = KnowledgeRequestEntry.fromJson((KnowledgeRequestType) result.getType(), obj);
                entry.setTimestamp(-1l);
                list2.add(entry);
            }
            list.addAll(result.getPage(), list2);
            if (viewAlive && view != null) {
                // The view is changed in the same remove-then-insert order so it stays in step
                // with the list.
                view.removeBoardItem(result.getPage());
                view.addBoardItemList(list2, result.getPage());
                view.resetEditStatus();
            }
        }
    }

    /**
     * Updates the range at position in place or, when position is -1 or past the end, appends a
     * new one. A null slot left by addStack gets a fresh TimeRange.
     */
    public void setStackRange(long begin, long end, int position) {
        TimeRange range = null;
        if (position > -1
                && this.timeRanges.size() > position)
            range = this.timeRanges.get(position);
        if (range == null)
            range = new TimeRange();
        range.setBegin(begin);
        range.setEnd(end);
        if (position > -1
                && this.timeRanges.size() > position)
            this.timeRanges.set(position, range);
        else
            this.timeRanges.add(range);
        // The view only hears about the change when the edited stack is the selected one; begin
        // and end are cast to int for it.
        if (position == this.selectedStack &&
                this.viewAlive
                && this.view != null)
            this.view.setChangeTime((int) begin, (int) end);
    }

    public void setSelectedStack(int pos) {
        selectedStack = pos;
    }

    /**
     * Rebuilds the stacks of the stored timeline model from the parallel lists. It clears the
     * stacks of getTimelineInfo() and reuses that model, so timelineInfo must already be set.
     * Stacks with a null name, range, card list or index are skipped. Any exception inside the
     * loop, such as unparseable vote or quiz JSON, ends the build; it is logged, and the model is
     * returned with the stacks built so far.
     */
    private TimelineInfoResponseModel buildTimelineInfo(List<List<KnowledgeRequestEntry>> lists, List<TimeRange> timeRanges, List<String> names, List<Long> indices) {
        TimelineInfoResponseModel timelineInfoModel = getTimelineInfo();
        timelineInfoModel.getData().getStacks().clear();
        try {
            // Iterates by the length of stackIndices. A shorter parallel list raises an index
            // error, which ends the build through the catch below.
            for (int i = 0; i < indices.size(); ++i) {
                TimelineInfoResponseModel.Stack stack = new TimelineInfoResponseModel.Stack();
                String name = names.get(i);
                TimeRange timeRange = timeRanges.get(i);
                List<KnowledgeRequestEntry> cards = lists.get(i);
                Long idx = indices.get(i);
                if (name != null &&
                        timeRange != null &&
                        cards != null &&
                        idx != null) {
                    stack.setName(name);
                    stack.setTag(name);
                    stack.setStackIdx(idx);
                    stack.setBegin(timeRange.getBegin());
                    stack.setEnd(timeRange.getEnd());
                    // The stack containing the playhead becomes selected, with begin inclusive and
                    // end exclusive.
                    if (playheadTime >= stack.getBegin() &&
                            playheadTime < stack.getEnd())
                        selectedStack = i;
                    List<TimelineInfoResponseModel.Card> timelineCards = new ArrayList<>();
                    for (int j = 0; j < cards.size(); ++j) {
                        KnowledgeRequestEntry entry = cards.get(j);
                        TimelineInfoResponseModel.Card tCard = new TimelineInfoResponseModel.Card();
                        tCard.setCardIdx(entry.getTimestamp());
                        switch (entry.getType()) {
                            case IMAGE:
                                ImageCardModel imageCardModel = new ImageCardModel();
                                List<ImageCardModel.Image> images = new ArrayList<>();
                                // Each tag holds one image thumbnail, and its list position
                                // becomes the image order.
                                for (int k = 0; k < entry.getTags().size(); ++k) {
                                    String thumbnail = entry.getTags().get(k);
                                    ImageCardModel.Image image = new ImageCardModel.Image();
                                    image.setThumbnail(thumbnail);
                                    image.setOrderValue(k);
                                    images.add(image);
                                }
                                imageCardModel.setImages(images);
                                tCard.setContents(imageCardModel);
                                tCard.setType(TextCipher.decode(""));
                                break;
                            case TEXT:
                                TextCardModel textCardModel = new TextCardModel();
                                textCardModel.setText(entry.getTitle());
                                tCard.setContents(textCardModel);
                                tCard.setType(StringCipher.decode(""));
                                break;
                            case VOTE:
                                // Vote cards keep their whole content as JSON in the source field,
                                // and quiz cards keep it in the format field, so both are parsed
                                // back into models here.
                                VoteCardModel voteCardModel = ObjectMapperFactory.createObjectMapper().readValue(entry.getSource(), VoteCardModel.class);
                                tCard.setContents(voteCardModel);
                                tCard.setType(StringCipher.decode(""));
                                break;
                            case LINK:
                                LinkCardModel linkCardModel = new LinkCardModel();
                                // Link data lives in reused entry fields: summary is the URL, link
                                // the thumbnail URL, location the title and content the
                                // description. loadTimelineInfo uses the same mapping in reverse.
                                linkCardModel.setUrl(entry.getSummary());
                                linkCardModel.setThumbUrl(entry.getLink());
                                linkCardModel.setTitle(entry.getLocation());
                                linkCardModel.setDesc(entry.getContent());
                                tCard.setContents(linkCardModel);
                                tCard.setType(TextCipher.decode(""));
                                break;
                            case QUIZ:
                                QuizCardModel quizCardModel = ObjectMapperFactory.createObjectMapper().readValue(entry.getFormat(), QuizCardModel.class);
                                tCard.setContents(quizCardModel);
                                tCard.setType(TextCipher.decode(""));
                                break;
                            case MAP:
                                MapCardModel mapCardModel = new MapCardModel();
                                // Map data also lives in reused fields: weight is the longitude,
                                // score the latitude, category the name and note the description.
                                mapCardModel.setLongitude(entry.getWeight());
                                mapCardModel.setLatitude(entry.getScore());
                                mapCardModel.setName(entry.getCategory());
                                mapCardModel.setDescription(entry.getNote());
                                tCard.setContents(mapCardModel);
                                tCard.setType(StringCipher.decode(""));
                                break;
                            case FILE:
                                FileCardModel fileCardModel = new FileCardModel();
                                fileCardModel.setFiles(new ArrayList<FileCardModel.File>());
                                FileCardModel.File file = new FileCardModel.File();
                                // A file already known to the server supplies its name, size and
                                // path from its AttachFile. The card holds one file, so its order
                                // is 0.
                                if (entry.getAttachFile() != null) {
                                    VideoAttachmentFileResponseModel.AttachFile attachFile = entry.getAttachFile();
                                    file.setName(attachFile.getName());
                                    file.setSize(attachFile.getSize());
                                    file.setOrderValue(0);
                                    file.setPath(attachFile.getPath());
                                }
                                else {
                                    // name and size come from the local file, the path from the entry
                                    String localPath = entry.getDescription();
                                    String path = entry.getThumbnail();
                                    File localFile = new File(localPath);
                                    file.setName(localFile.getName());
                                    // File.length() yields 0 if the local file does not exist.
                                    file.setSize(localFile.length());
                                    file.setOrderValue(0);
                                    file.setPath(path);
                                }
                                fileCardModel.getFiles().add(file);
                                tCard.setContents(fileCardModel);
                                tCard.setType(StringCipher.decode(""));
                                break;
                        }
                        // A card's order is its position in the stack list, so moveCard changes
                        // the order that is sent.
                        tCard.setOrderValue(j);
                        timelineCards.add(tCard);
                    }
                    stack.setCards(timelineCards);
                    // A stack is inserted before the already-built stack whose range contains its
                    // begin, otherwise appended; e.g. with [0,10) and [20,30) already added, a
                    // stack beginning at 5 goes to index 0.
                    int spos = findStackIndexAt(timelineInfoModel, stack.getBegin());
                    if (spos > -1)
                        timelineInfoModel.getData().getStacks().add(spos, stack);
                    else
                        timelineInfoModel.getData().getStacks().add(stack);
                }
            }
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
        }
        return timelineInfoModel;
    }

    /**
     * Runs only for an activity that is not finishing. It builds the model, hands it and the video
     * info to the activity, then persists both. Any failure is printed and swallowed.
     */
    public void saveAndShowTimeline(DataSetActivity activity) {
        try {
            if (activity != null &&
                    !activity.isFinishing()) {
                timelineInfo = buildTimelineInfo(cardLists, timeRanges, stackNames, stackIndices);
                activity.setTimelineInfo(timelineInfo);
                activity.setVideoInfo(videoInfo);
                saveTimeline(timelineInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts an empty stack before the selected one, or appends it when no valid stack is
     * selected. Each of the four lists gets a matching slot: a default name of the resource string
     * plus the new stack count, server index -1, and a null range for setStackRange to fill. E.g.
     * with 2 stacks and selectedStack 0, the new stack takes index 0 with suffix 3, and the
     * selection now points at it.
     */
    public void addStack() {
        List<KnowledgeRequestEntry> list = new ArrayList<>();
        if (selectedStack > -1 &&
                cardLists.size() > selectedStack)
            cardLists.add(selectedStack, list);
        else
            cardLists.add(list);
        if (selectedStack > -1 &&
                stackNames.size() > selectedStack)
            stackNames.add(selectedStack, context.getResources().getString(R.string.maker_view_0002) + cardLists.size());
        else
            stackNames.add(context.getResources().getString(R.string.maker_view_0002) + cardLists.size());
        if (selectedStack > -1 &&
                stackIndices.size() > selectedStack)
            stackIndices.add(selectedStack, -1l);
        else
            stackIndices.add(-1l);
        if (selectedStack > -1 &&
                timeRanges.size() > selectedStack)
            timeRanges.add(selectedStack, null);
        else
            timeRanges.add(null);
        if (viewAlive && view != null)
            view.showStack();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Indexes cardLists directly, so selectedStack must be a valid index here.
     */
    public void showSelectedStackCards() {
        List<KnowledgeRequestEntry> list = cardLists.get(selectedStack);
        if (list != null) {
            if (viewAlive && view != null)
                view.showBoardList(list);
        }
    }

    /**
     * Static accessors that reach private state through a presenter passed in as an argument.
     */
    public static boolean isViewAlive(TimelinePresenter presenter) {
        return presenter.viewAlive;
    }

    public static BoardView getView(TimelinePresenter presenter) {
        return presenter.view;
    }

    /**
     * Returns the value it just stored.
     */
    public static boolean setFileCardPresent(TimelinePresenter presenter, boolean present) {
        presenter.hasFileCard = present;
        return present;
    }

    /**
     * Replaces local state with the stacks of a server timeline. A null model or null data leaves
     * everything unchanged. The four lists are cleared and refilled in stack order, and each card
     * becomes an entry through the reverse of buildTimelineInfo's field mapping. Card types are
     * compared in upper case; a type that matches no branch still adds an entry, with no type set.
     */
    public void loadTimelineInfo(TimelineInfoResponseModel timelineInfoModel) {
        if (timelineInfoModel != null &&
                timelineInfoModel.getData() != null) {
            cardLists.clear();
            timeRanges.clear();
            stackNames.clear();
            stackIndices.clear();
            List<TimelineInfoResponseModel.Stack> stacks = timelineInfoModel.getData().getStacks();
            for (int i = 0; i < stacks.size(); ++i) {
                TimelineInfoResponseModel.Stack stack = stacks.get(i);
                // If no stack contains the playhead, selectedStack keeps its previous value.
                if (playheadTime >= stack.getBegin() &&
                        playheadTime < stack.getEnd())
                    selectedStack = i;
                TimeRange timeRange = new TimeRange();
                timeRange.setBegin(stack.getBegin());
                timeRange.setEnd(stack.getEnd());
                timeRanges.add(timeRange);
                stackIndices.add(stack.getStackIdx());
                String name = stack.getName();
                stackNames.add(name);
                List<KnowledgeRequestEntry> cards = new ArrayList<>();
                List<TimelineInfoResponseModel.Card> timelineCards = stack.getCards();
                for (int j = 0; j < timelineCards.size(); ++j) {
                    TimelineInfoResponseModel.Card timelineCard = timelineCards.get(j);
                    String type = timelineCard.getType();
                    ICardModel contents = timelineCard.getContents();
                    KnowledgeRequestEntry entry = new KnowledgeRequestEntry();
                    // The server's cardIdx is kept as the timestamp so buildTimelineInfo sends it
                    // back unchanged.
                    entry.setTimestamp(timelineCard.getCardIdx());
                    if (StringCipher.decode("").equals(type.toUpperCase())) {
                        entry.setType(KnowledgeRequestType.TEXT);
                        entry.setTitle(((TextCardModel) contents).getText());
                    }
                    else if (TextCipher.decode("").equals(type.toUpperCase())) {
                        entry.setType(KnowledgeRequestType.IMAGE);
                        for (ImageCardModel.Image image : ((ImageCardModel) contents).getImages()) {
                            entry.getTags().add(image.getThumbnail());
                        }
                    }
                    else if (StringCipher.decode("").equals(type.toUpperCase())) {
                        entry.setType(KnowledgeRequestType.LINK);
                        entry.setSummary(((LinkCardModel) contents).getUrl());
                        entry.setLink(((LinkCardModel) contents).getThumbUrl());
                        entry.setLocation(((LinkCardModel) contents).getTitle());
                        entry.setContent(((LinkCardModel) contents).getDesc());
                    }
                    else if (TextCipher.decode("").equals(type.toUpperCase())) {
                        entry.setType(KnowledgeRequestType.MAP);
                        entry.setScore(((MapCardModel) contents).getLatitude());
                        entry.setWeight(((MapCardModel) contents).getLongitude());
                        entry.setCategory(((MapCardModel) contents).getName());
                        entry.setNote(((MapCardModel) contents).getDescription());
                    }
                    else if (StringCipher.decode("").equals(type.toUpperCase())) {
                        entry.setType(KnowledgeRequestType.FILE);
                        VideoAttachmentFileResponseModel.AttachFile attachFile = new VideoAttachmentFileResponseModel.AttachFile();
                        // Only the first file of a file card is kept.
                        FileCardModel.File file = ((FileCardModel) contents).getFiles().get(0);
                        attachFile.setName(file.getName());
                        attachFile.setPath(file.getPath());
                        attachFile.setSize(file.getSize());
                        entry.setAttachFile(attachFile);
                    }
                    else if (TextCipher.decode("").equals(type.toUpperCase())) {
                        entry.setType(KnowledgeRequestType.QUIZ);
                        entry.setPath(((QuizCardModel) contents).getTitle());
                        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                        // Quiz and vote contents are serialized back to JSON and stored whole,
                        // with only the title copied to a separate field. If serialization fails,
                        // the JSON field stays unset but the card is still added.
                        try {
                            entry.setFormat(mapper.writeValueAsString(contents));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    else if (StringCipher.decode("").equals(type.toUpperCase())) {
                        entry.setType(KnowledgeRequestType.VOTE);
                        entry.setMimeType(((VoteCardModel) contents).getTitle());
                        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                        try {
                            entry.setSource(mapper.writeValueAsString(contents));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    cards.add(entry);
                }
                cardLists.add(cards);
            }
        }
    }

    public void onTimelineReceived(TimelineInfoResponseModel model) {
    }

    /**
     * Asks the server to search for one file name within the current video, so videoInfo must be
     * set. The response goes to a FileUploadCallback that holds this presenter and the name.
     */
    public void searchFiles(String fileName) {
        String[] fileNames = {fileName};
        ApiRequests.requestFileSearch(AuthTokens.getAuthToken(), (int) videoInfo.getData().getIdx(), 0, fileNames,
                new FileUploadCallback(this, fileName));
    }

    /**
     * Removes the selected slot from all four parallel lists. With or without a selection, it then
     * clears the selection and hides the stack view.
     */
    public void removeSelectedStack() {
        if (selectedStack > -1) {
            cardLists.remove(selectedStack);
            stackIndices.remove(selectedStack);
            timeRanges.remove(selectedStack);
            stackNames.remove(selectedStack);
        }
        selectedStack = -1;
        if (viewAlive && view != null)
            view.hideStack();
    }

    /**
     * Needs a valid selectedStack; the name list is indexed directly.
     */
    public void renameSelectedStack(String stackName) {
        stackNames.set(selectedStack, stackName);
    }

    public boolean isFileCardPresent() {
        return hasFileCard;
    }

    public void requestNextPage() {
        if (viewAlive && view != null) {
            view.showProgress();
            view.moveNextPage();
        }
    }

    public void setTimelineInfo(TimelineInfoResponseModel info) {
        timelineInfo = info;
    }

    /**
     * Changes only the model list. An invalid selected stack or position is ignored without any
     * signal.
     */
    public void removeCard(int position) {
        try {
            cardLists.get(selectedStack).remove(position);
        } catch (Exception e) {
        }
    }

    public TimelineInfoResponseModel getTimelineInfo() {
        return timelineInfo;
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    /**
     * Removing first shifts later entries down, so toIndex refers to the list after removal; e.g.
     * [a,b,c,d] moving 0 to 2 gives [b,c,a,d].
     */
    public void moveCard(int fromIndex, int toIndex) {
        List<KnowledgeRequestEntry> list = cardLists.get(selectedStack);
        if (list != null && list.size() != 0) {
            KnowledgeRequestEntry entry = list.get(fromIndex);
            list.remove(fromIndex);
            list.add(toIndex, entry);
        }
    }

    public int getSelectedStack() {
        return selectedStack;
    }

    /**
     * Leaves the event bus so bus events no longer reach this presenter.
     */
    public void release() {
        unregisterEventBus();
    }

    /**
     * Can also return null for a valid selection whose slot addStack left empty.
     */
    public TimeRange getSelectedTimeRange() {
        return selectedStack > -1
                && timeRanges.size() > selectedStack ?
                timeRanges.get(selectedStack) : null;
    }

    public void setPlayheadTime(long time) {
        playheadTime = time;
    }

    public void updateDividedTime() {
        if (viewAlive && view != null)
            view.getDividedTime();
    }

    /**
     * Requests the current video's attachment files, so videoInfo must be set; the response goes
     * to an AttachmentFileCallback holding this presenter.
     */
    public void loadTimeline() {
        ApiRequests.requestAttachmentFiles(AuthTokens.getAuthToken(), (int) videoInfo.getData().getIdx(),
                new AttachmentFileCallback(this));
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Needs a valid selectedStack; the name list is indexed directly.
     */
    public String getSelectedStackName() {
        return stackNames.get(selectedStack);
    }

    public VideoInfoResponseModel getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfoResponseModel videoInfo) {
        this.videoInfo = videoInfo;
    }

    /**
     * Returns the first stack whose range contains time, with begin inclusive and end exclusive,
     * or -1; a null model also gives -1.
     */
    private int findStackIndexAt(TimelineInfoResponseModel info, long time) {
        if (info != null) {
            for (int i = 0; i < info.getData().getStacks().size(); ++i) {
                TimelineInfoResponseModel.Stack stack = info.getData().getStacks().get(i);
                long begin = stack.getBegin();
                long end = stack.getEnd();
                if (begin <= time &&
                        end > time) return i;
            }
        }
        return -1;
    }

    /**
     * Stamps the model with the current time as its registration date, even if saving then fails.
     * The timeline and the video info are both serialized to JSON before anything is stored, so a
     * serialization error is logged and nothing is saved.
     */
    public void saveTimeline(TimelineInfoResponseModel info) {
        info.getData().setRegDate(System.currentTimeMillis());
        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
        try {
            String timelineInfoStr = mapper.writeValueAsString(info);
            String videoInfoStr = mapper.writeValueAsString(getVideoInfo());
            AuthTokens.saveStringAndTimestamp(timelineInfoStr);
            AuthTokens.saveVideoInfo(videoInfoStr);
            AuthTokens.saveTimelineIdx(info.getData().getTimelineIdx());
        } catch (IOException e) {
            AppLog.errorWithThrowable("", e);
        }
    }

    /**
     * Cards of each stack. Index i here matches index i in timeRanges, stackNames and
     * stackIndices, and buildTimelineInfo reads all four lists together.
     */
    private List<List<KnowledgeRequestEntry>> cardLists;
    /**
     * Begin and end of each stack; a slot is null from addStack until setStackRange fills it, and
     * buildTimelineInfo skips stacks whose range is null.
     */
    private List<TimeRange> timeRanges;
    private List<String> stackNames;
    /**
     * Server stack index of each stack; stacks created locally get -1.
     */
    private List<Long> stackIndices;
    private Map<Integer, List<KnowledgeRequestEntry>> cardMap;
    private Map<Integer, TimeRange> timeRangeMap;
    private Map<Integer, String> stackNameMap;
    private Map<Integer, Long> stackIndexMap;
    private String keyword;
    /**
     * Stack that edits go to; -1 means none, and the card handlers then append a fresh stack.
     * loadTimelineInfo and buildTimelineInfo reassign it to the stack containing playheadTime.
     */
    private int selectedStack;
    private VideoInfoResponseModel videoInfo;
    /**
     * Model that buildTimelineInfo edits in place, so it must be set before a save.
     */
    private TimelineInfoResponseModel timelineInfo;
    /**
     * Checked before every view call, because bus events can keep arriving after the view is gone.
     */
    private boolean viewAlive;
    /**
     * Set once a FILE card is added; only setFileCardPresent clears it.
     */
    private boolean hasFileCard;
    /**
     * -1 until setPlayheadTime is called. At -1 it falls in no stack whose begin is zero or more,
     * so the selection is left alone.
     */
    private long playheadTime;
}
