package com.renvenix.android.veaver.enterprise.scene.player.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.CPLinkCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.FileCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.ICardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.ImageCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.LinkCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.MapCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.QuizCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.TextCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.VoteCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.player.card.image.ImageCardDetailActivity;
import com.renvenix.android.veaver.enterprise.scene.player.card.map.MapDetailActivity;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.DownloadDirectory;
import app.core.ObjectMapperFactory;
import app.core.NextPlayerTimerTask;
import app.core.PlayerCardHolder;
import app.core.QuizAnswerCallback;
import app.core.RepeatSeekRunnable;
import app.core.VoteAnswerPresenter;

import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.intentFromHomeList;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.open;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.play;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataSetAdapterTest {

    private final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
    private V2SimpleNextPlayerActivity activity;
    private DataSetAdapter adapter;
    private RecyclerView list;

    // The data set beside the player lists the sections, and a video's cards, as the server sends them, each shown by its holder. The card types are hidden
    // literals that all read "", so the test names each card's item type as the adapter would.
    @Test
    public void sectionsSeekAndEachCardShowsItsContentsAndImagesAndMapsOpenTheirDetail() throws Exception {
        V2SimpleNextPlayerFragment fragment = playWithTheDataSet();

        // the data set screen beside the player lists the sections; choosing one moves playback there
        RecyclerView summary = fragment.getChildFragmentManager().findFragmentById(R.id.dataSetCardFragmentLayout)
                .getView().findViewById(R.id.dataSetSummaryRecyclerView);
        assertTrue(texts(summary).containsAll(Arrays.asList("Intro", "Details")));
        summary.getChildAt(1).findViewById(R.id.sectionName_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(60_000L, fragment.getCurrentPosition());

        assertTrue(texts(bind(adapter.ITEM_TYPE_TEXT, "{\"text\":\"Wear gloves\"}", TextCardModel.class)).contains("Wear gloves"));
        assertTrue(texts(bind(adapter.ITEM_TYPE_LINK, "{\"url\":\"http://localhost/guide\",\"thumbUrl\":\"http://localhost/g.png\",\"title\":\"Valve guide\",\"desc\":\"How to\"}", LinkCardModel.class))
                .contains("Valve guide"));
        assertTrue(texts(bind(adapter.ITEM_TYPE_FILE, "{\"files\":[{\"name\":\"manual.pdf\",\"path\":\"http://localhost/m.pdf\",\"size\":2048}]}", FileCardModel.class))
                .contains("manual.pdf"));
        assertTrue(texts(bind(adapter.ITEM_TYPE_QUIZ, "{\"title\":\"Which valve?\",\"type\":\"\",\"answers\":[{\"answerId\":\"1\",\"answerFlag\":\"\",\"example\":\"Left\"}]}", QuizCardModel.class))
                .contains("Which valve?"));
        assertTrue(texts(bind(adapter.ITEM_TYPE_VOTE, "{\"title\":\"Lunch?\",\"type\":\"\",\"answers\":[{\"answerId\":\"1\",\"example\":\"Noodles\"}]}", VoteCardModel.class))
                .contains("Lunch?"));
        assertTrue(texts(bind(adapter.ITEM_TYPE_CP_TYPE, "{\"name\":\"Part two\",\"thumbUrl\":\"http://localhost/p.png\",\"timelineIdx\":6,\"videoIdx\":10}", CPLinkCardModel.class))
                .contains("Part two"));

        View image = bind(adapter.ITEM_TYPE_IMAGE_ONE, "{\"images\":[{\"thumbnail\":\"http://localhost/a.png\",\"orderValue\":0}]}", ImageCardModel.class);
        // the image is a tap target of its own size while it loads
        image.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(image.findViewById(R.id.cardImageOneImageView).getMeasuredHeight() >= 48);
        image.findViewById(R.id.cardImageOneImageView).performClick();
        Intent imageDetail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageCardDetailActivity.class.getName(), imageDetail.getComponent().getClassName());
        ImageCardDetailActivity images = Robolectric.buildActivity(ImageCardDetailActivity.class, imageDetail).setup().get();
        assertTrue(texts(images.getWindow().getDecorView()).contains("1/1"));

        View map = bind(adapter.ITEM_TYPE_MAP, "{\"latitude\":37.5,\"longitude\":127.0,\"name\":\"Plant 2\",\"description\":\"Gate B\"}", MapCardModel.class);
        assertTrue(texts(map).contains("Plant 2"));
        map.findViewById(R.id.cardMapTouchAreaLayout).performClick();
        Intent mapDetail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapDetailActivity.class.getName(), mapDetail.getComponent().getClassName());
        // the detail's extras share one hidden key, so the last one put (the description) is what reads back
        MapDetailActivity mapScreen = Robolectric.buildActivity(MapDetailActivity.class, mapDetail).setup().get();
        assertTrue(texts(mapScreen.getWindow().getDecorView()).contains("Gate B"));
    }

    // A file card row used again for a file that isn't downloaded fetches it on a tap instead of opening
    // a file that isn't there; a download that fails shows the download state again.
    @Test
    public void fileCardRowUsedAgainDownloadsItsOwnFile() throws Exception {
        playWithTheDataSet();
        new File(DownloadDirectory.path).mkdirs();
        Files.write(new File(DownloadDirectory.path, "manual.pdf").toPath(), "manual".getBytes());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        String file = "{\"files\":[{\"name\":\"%s\",\"path\":\"%s\",\"size\":6}]}";
        int manual = addCard(String.format(file, "manual.pdf", server.url("/manual.pdf")), FileCardModel.class);
        int parts = addCard(String.format(file, "parts.pdf", server.url("/parts.pdf")), FileCardModel.class);
        DataSetAdapter.ItemViewHolder holder = adapter.onCreateItemViewHolder(list, adapter.ITEM_TYPE_FILE);
        adapter.onBindItemViewHolder(holder, 0, manual, adapter.ITEM_TYPE_FILE);
        assertTrue(texts(holder.itemView).contains(activity.getString(R.string.chatting_file_open_file)));

        adapter.onBindItemViewHolder(holder, 0, parts, adapter.ITEM_TYPE_FILE);
        holder.itemView.findViewById(R.id.cardFileDownloadIconTouchAreaLayout).performClick();
        ShadowLooper.idleMainLooper();
        server.shutdown();

        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("/parts.pdf", server.takeRequest().getPath());
        assertTrue(texts(holder.itemView).contains(activity.getString(R.string.chatting_file_download)));
    }

    // Boards fall into the section their start lies in (the last section ends with the video), each
    // section counts its rows, and a time finds its row: a section or board start, or the board
    // playing at that time.
    @Test
    public void boardsFallIntoTheirSectionsAndATimeFindsItsRow() throws Exception {
        adapter = new DataSetAdapter(RuntimeEnvironment.getApplication(), null, null);
        adapter.setTimelineInfoResponseModel(mapper.readValue("{\"data\":{\"playTime\":120,\"user\":{\"userKey\":\"owner\"},"
                + "\"sections\":[{\"name\":\"Intro\",\"begin\":0},{\"name\":\"Details\",\"begin\":60}],\"stacks\":["
                + "{\"name\":\"A\",\"begin\":10,\"end\":20,\"cards\":[{\"type\":\"x\"},{\"type\":\"x\"}]},"
                + "{\"name\":\"B\",\"begin\":60,\"end\":80,\"cards\":[]},{\"name\":\"C\",\"begin\":100,\"end\":119,\"cards\":[]}]}}",
                TimelineInfoResponseModel.class));

        assertEquals(2, adapter.getSectionTotalCount());
        assertEquals(3, adapter.getCardTotalCount(0));
        assertEquals(2, adapter.getCardTotalCount(1));
        assertEquals(120L, adapter.sections.get(1).timelineCount);
        assertEquals(5, adapter.getMovePosition(60));
        assertEquals(0, adapter.getMovePosition(1));
        assertEquals(2, adapter.getMoveBackPosition(15));
        assertEquals(-1, adapter.getMovePosition(30));

        adapter.setDrawable(61);
        assertFalse(PlayerCardHolder.isReady(adapter.sections.get(0)));
        assertTrue(PlayerCardHolder.isReady(adapter.sections.get(1)));
    }

    // A quiz card's answer, once the server takes it, is kept: confirming again says it was answered
    // and sends nothing. The card types are hidden literals, so the test names the quiz card's type.
    @Test
    public void aQuizCardKeepsItsAnswer() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = open(intentFromHomeList());
        V2SimpleNextPlayerFragment fragment = activity.getV2SimpleNextPlayerFragment();
        VoteAnswerPresenter presenter = play(fragment);
        adapter = fragment.mDataSetAdapter;
        TimelineInfoResponseModel.Card card = new TimelineInfoResponseModel.Card();
        card.setCardIdx(21);
        card.setContents(mapper.readValue("{\"title\":\"Which valve?\",\"type\":\"\",\"answers\":[{\"answerId\":\"1\",\"example\":\"Left\"}]}", QuizCardModel.class));
        fragment.mTimelineInfoResponseModel.getData().getStacks().get(0).getCards().add(card);
        adapter.sections.get(0).cards.add(card);

        new QuizAnswerCallback(presenter, 21, "1", "", "").onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        DataSetAdapter.ItemViewHolder holder = adapter.onCreateItemViewHolder(fragment.mBinding.dataSetSummaryRecyclerView, adapter.ITEM_TYPE_QUIZ);
        adapter.onBindItemViewHolder(holder, 0, adapter.sections.get(0).cards.size() - 1, adapter.ITEM_TYPE_QUIZ);
        holder.itemView.findViewById(R.id.quizConfirm_TextView).performClick();
        assertEquals(activity.getString(R.string.maker_0103), ShadowToast.getTextOfLatestToast());
    }

    // Playback reaching a section's start scrolls the card list to its row and marks the section in
    // the summary; a repeat jumping back scrolls the list back to the board playing there.
    @Test
    public void theCardListAndTheSummaryFollowPlayback() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = open(intentFromHomeList());
        V2SimpleNextPlayerFragment fragment = activity.getV2SimpleNextPlayerFragment();
        play(fragment);
        int[] scrolledTo = {-1};
        fragment.mBinding.dataSetSummaryRecyclerView.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                scrolledTo[0] = position;
            }
        });
        RecyclerView summary = fragment.getChildFragmentManager().findFragmentById(R.id.dataSetCardFragmentLayout)
                .getView().findViewById(R.id.dataSetSummaryRecyclerView);

        fragment.moveBoardTimelineSeekTo(60_000L);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, scrolledTo[0]);
        assertTrue(summary.getChildAt(1).isSelected());
        assertFalse(summary.getChildAt(0).isSelected());

        fragment.mStartRepeat = 15_000L;
        fragment.mEndRepeat = 20_000L;
        new RepeatSeekRunnable(new NextPlayerTimerTask(fragment)).run();
        assertEquals(2, scrolledTo[0]);
    }

    /** The player opened from the home list and playing, with its data set's adapter and list. */
    private V2SimpleNextPlayerFragment playWithTheDataSet() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = open(intentFromHomeList());
        V2SimpleNextPlayerFragment fragment = activity.getV2SimpleNextPlayerFragment();
        play(fragment);
        adapter = fragment.mDataSetAdapter;
        list = fragment.mBinding.dataSetSummaryRecyclerView;
        return fragment;
    }

    /** Adds a card of the given contents to the first section and returns its row there. */
    private int addCard(String contents, Class<? extends ICardModel> contentsClass) throws Exception {
        TimelineInfoResponseModel.Card card = new TimelineInfoResponseModel.Card();
        card.setContents(mapper.readValue(contents, contentsClass));
        List<TimelineInfoResponseModel.Card> cards = adapter.sections.get(0).cards;
        cards.add(card);
        return cards.size() - 1;
    }

    private View bind(int itemType, String contents, Class<? extends ICardModel> contentsClass) throws Exception {
        DataSetAdapter.ItemViewHolder holder = adapter.onCreateItemViewHolder(list, itemType);
        adapter.onBindItemViewHolder(holder, 0, addCard(contents, contentsClass), itemType);
        ShadowLooper.idleMainLooper();
        return holder.itemView;
    }
}
