/*
 * Robolectric tests that drive the search screen from MainActivity, each starting with the keyword
 * "budget" already searched. A test picks a result tab through its TabLayout, then plays the
 * server by building the matching response callback on that tab's own presenter and feeding it a
 * JSON body made by TestServer.respond. After each fed response or click, the main looper is idled
 * so posted UI work runs. The outcome is read back as visible texts, selected or visible states,
 * fragment fields or the number of shown dialogs. Tabs are looked up by class among the search
 * fragment's child fragments, and values stored through AuthTokens are cleared after each test.
 */
package com.renvenix.android.veaver.enterprise.scene.search;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.search.section.SearchSectionFragment;
import com.renvenix.android.veaver.enterprise.scene.search.stack.SearchStackFragment;
import com.renvenix.android.veaver.enterprise.scene.search.tag.SearchTagFragment;
import com.renvenix.android.veaver.enterprise.scene.search.timeline.SearchTimeLineFragment;
import com.renvenix.android.veaver.enterprise.scene.search.user.SearchUserFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.AlbumPresenterImpl;
import app.core.AuthTokens;
import app.core.ContentPresenter;
import app.core.NotificationPresenter;
import app.core.SearchCategoryCountCallback3;
import app.core.SearchCategoryPresenter;
import app.core.SearchSectionResponseCallback;
import app.core.SearchStackCallback;
import app.core.SearchTagCallback;
import app.core.SearchTagListCallback;
import app.core.SearchTimeLineCallback2;
import app.core.SearchUserCallback2;
import app.core.SharePresenter;
import app.core.TimelineAllowCallback8;

import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.find;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.startMain;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class V2SearchFragmentTest {

    /**
     * A success header whose "data" value is left open: each body appended to it must supply the
     * data object and one more closing brace for the outer object, as in OK +
     * "{\"count\":1,...}}".
     */
    private static final String OK = "{\"header\":{\"resultCode\":0},\"data\":";

    /**
     * Kept so tearDown can destroy the same activity that setUp started.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The search fragment found in setUp; every test and helper reads its views, presenter or
     * child fragments.
     */
    private V2SearchFragment search;

    @Before
    public void setUp() {
        controller = startMain();
        MainActivity activity = controller.get();
        // Opens the search from the home screen's button, as a user would, rather than adding the
        // fragment directly.
        activity.findViewById(R.id.search_ImageView).performClick();
        // Lets the click's posted work run so the search fragment is attached before find looks
        // for it.
        ShadowLooper.idleMainLooper();
        search = find(activity, V2SearchFragment.class);
        // getView is non-null only because the looper was idled above; the fragment's view must
        // exist before its keyword field can be read.
        EditText keyword = search.getView().findViewById(R.id.searchKeywordEditText);
        keyword.setText("budget");
        // The IME search action submits the keyword, so every tab starts out holding "budget" as
        // its search word.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        controller.destroy();
        // Clears every value written through AuthTokens' editor, such as the user key saved by the
        // own-timeline test, so it cannot carry into later tests.
        AuthTokens.editor.clear().commit();
    }

    // The home screen's search button opens the search; a keyword searches the timelines tab, whose
    // request sets a hidden header and fails; served timelines are listed.
    @Test
    public void keywordFromTheHomeSearchListsTimelines() throws Exception {
        // The timelines tab is the one already shown after setUp, so it is looked up without
        // selecting a tab.
        SearchTimeLineFragment timelines = tab(SearchTimeLineFragment.class);
        assertEquals("budget", timelines.mSearchKeyWord);
        // The message is matched among the visible texts of the latest dialog's window, so it must
        // sit in a visible TextView.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(search.getString(R.string.etc_exception_0007, -1)));

        // The callback stands in for the server's answer; its keyword matches the one typed in
        // setUp.
        new SearchTimeLineCallback2(timelines.mPresenter, "budget", 0, 20, -1, "").onSuccess(respond(OK
                + "{\"count\":1,\"search\":[{\"id\":7,\"fields\":{\"videoIdx\":70,\"name\":\"Budget review\"}}]}}"));
        // The list update is posted, so texts read before this idle would still be empty.
        ShadowLooper.idleMainLooper();

        assertTrue(texts(timelines.getView()).contains("Budget review"));
    }

    // The timelines' sort choices say what they sort by; a tap on "Popular" chooses that order.
    @Test
    public void timelineSortChoicesAreNamed() {
        SearchTimeLineFragment timelines = tab(SearchTimeLineFragment.class);
        ArrayList<View> found = new ArrayList<>();
        // If no view shows the "Popular" text, found stays empty and get(0) below fails the test.
        timelines.getView().findViewsWithText(found, search.getString(R.string.fragment_search_sort_popular), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        assertTrue(found.get(0).isSelected());
        assertTrue(texts(timelines.getView()).containsAll(Arrays.asList(search.getString(R.string.fragment_search_sort_accurate),
                search.getString(R.string.fragment_search_sort_recent))));
    }

    // A found timeline's more button asks the server whether the timeline may be used (its hidden
    // header fails the request and a new error shows); allowed, the more menu shows.
    @Test
    public void resultsMoreButtonShowsTheMoreMenu() throws Exception {
        SearchTimeLineFragment timelines = tab(SearchTimeLineFragment.class);
        new SearchTimeLineCallback2(timelines.mPresenter, "budget", 0, 20, -1, "").onSuccess(respond(OK
                + "{\"count\":1,\"search\":[{\"id\":7,\"fields\":{\"videoIdx\":70,\"name\":\"Budget review\"}}]}}"));
        ShadowLooper.idleMainLooper();
        // Keeps the dialog left by the earlier search so the check after the click can prove that
        // a newer dialog appeared.
        Dialog searchError = ShadowDialog.getLatestDialog();

        RecyclerView results = timelines.getView().findViewById(R.id.searchResult_RecyclerView);
        // Row 0 is the single served result; the click targets the more image inside that row, not
        // the row itself.
        results.getChildAt(0).findViewById(R.id.itemCommonListMoreImageView).performClick();
        ShadowLooper.idleMainLooper();
        assertNotSame(searchError, ShadowDialog.getLatestDialog());

        // The ids 7 and 70 and the name match the served row. The cast fails if the search
        // fragment's presenter is not a NotificationPresenter.
        new TimelineAllowCallback8((NotificationPresenter) search.mPresenter, 7, 70, "Budget review")
                .onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        // The menu is looked for in the activity's whole window rather than in the tab's view.
        assertTrue(texts(search.getActivity().getWindow().getDecorView()).contains(search.getString(R.string.search_menu_folder)));
    }

    // The more menu follows the row: on the signed-in user's own timeline it offers edit and delete.
    @Test
    public void moreMenuOfTheUsersOwnTimelineOffersEditAndDelete() throws Exception {
        // Saved before the results are fed, so the served row's userKey "me" matches the signed-in
        // key when the menu is built.
        AuthTokens.saveUserKey("me");
        SearchTimeLineFragment timelines = tab(SearchTimeLineFragment.class);
        new SearchTimeLineCallback2(timelines.mPresenter, "budget", 0, 20, -1, "").onSuccess(respond(OK
                + "{\"count\":1,\"search\":[{\"id\":7,\"fields\":{\"videoIdx\":70,\"name\":\"Budget review\",\"userKey\":\"me\"}}]}}"));
        ShadowLooper.idleMainLooper();
        RecyclerView results = timelines.getView().findViewById(R.id.searchResult_RecyclerView);
        results.getChildAt(0).findViewById(R.id.itemCommonListMoreImageView).performClick();
        ShadowLooper.idleMainLooper();

        new TimelineAllowCallback8((NotificationPresenter) search.mPresenter, 7, 70, "Budget review")
                .onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        List<String> menu = texts(search.getActivity().getWindow().getDecorView());
        assertTrue(menu.containsAll(Arrays.asList(search.getString(R.string.k_edit), search.getString(R.string.delete))));
        // Report must be missing, so the menu for one's own row differs from the one in
        // resultsMoreButtonShowsTheMoreMenu.
        assertFalse(menu.contains(search.getString(R.string.report)));
    }

    // Categories come in two levels: choosing a first-level one shows its second level and narrows
    // the results to it; "all" of the second level goes back to the first-level choice.
    @Test
    public void categoriesComeInTwoLevels() throws Exception {
        SearchTimeLineFragment timelines = tab(SearchTimeLineFragment.class);
        // The first-level counts, with a single category Finance (idx 11) holding 3 results.
        new SearchCategoryCountCallback3(timelines.mPresenter, 1, "budget", "-1").onSuccess(respond(OK
                + "{\"totalCount\":3,\"categoryList\":[{\"idx\":11,\"name\":\"Finance\",\"count\":3}]}}"));
        ShadowLooper.idleMainLooper();
        RecyclerView main = timelines.getView().findViewById(R.id.searchCategories_RecyclerView);
        RecyclerView sub = timelines.getView().findViewById(R.id.searchSubCategories_RecyclerView);
        // The second level stays hidden until a first-level category is picked.
        assertEquals(View.GONE, sub.getVisibility());

        // Child 1 is Finance because one entry precedes the served categories; the second level
        // shows the same layout below, where child 0 is search_0009 and gives -1.
        main.getChildAt(1).findViewById(R.id.categoryNameTextView).performClick();
        assertEquals(11, timelines.mMainCategoryIndex);
        assertEquals(View.VISIBLE, sub.getVisibility());

        // The second-level request is answered for parent "11", the Finance idx that was just
        // stored in mMainCategoryIndex.
        new SearchCategoryCountCallback3(timelines.mPresenter, 2, "budget", "11").onSuccess(respond(OK
                + "{\"totalCount\":3,\"categoryList\":[{\"idx\":21,\"name\":\"Tax\",\"count\":2}]}}"));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(sub).containsAll(Arrays.asList(search.getString(R.string.search_0009), "Tax")));

        sub.getChildAt(1).findViewById(R.id.categoryNameTextView).performClick();
        assertEquals(21, timelines.mSubCategoryIndex);
        // Tracing the clicks: Tax sets the sub index to 21, then the leading entry resets it to -1
        // while the main index stays 11.
        sub.getChildAt(0).findViewById(R.id.categoryNameTextView).performClick();
        assertEquals(-1, timelines.mSubCategoryIndex);
        assertEquals(11, timelines.mMainCategoryIndex);
    }

    // The other tabs search the same keyword: sections, tags (a tag opens its contents) and users.
    @Test
    public void otherTabsSearchTheKeyword() throws Exception {
        // Tab positions used here and below: 0 timelines, 1 sections, 2 boards, 3 tags, 4 users.
        SearchSectionFragment sections = select(1, SearchSectionFragment.class);
        new SearchSectionResponseCallback((ContentPresenter) sections.mPresenter, "budget", 0, 20, -1, "").onSuccess(respond(OK
                + "{\"search\":[{\"id\":8,\"fields\":{\"name\":\"Budget part 2\"}}]}}"));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(sections.getView()).contains("Budget part 2"));

        SearchTagFragment tags = select(3, SearchTagFragment.class);
        // The tag list answer is a plain array of tag names, not result objects.
        new SearchTagListCallback((AlbumPresenterImpl) tags.mPresenter, "budget").onSuccess(respond(OK + "{\"tagList\":[\"budget2024\"]}}"));
        ShadowLooper.idleMainLooper();
        RecyclerView tagList = tags.getView().findViewById(R.id.searchResult_RecyclerView);
        // A tap on the first tag opens that tag's contents, and its name appears in the tab's
        // title bar.
        tagList.getChildAt(0).performClick();
        assertTrue(texts(tags.getView().findViewById(R.id.titleBar_Layout)).contains("budget2024"));
        new SearchTagCallback((AlbumPresenterImpl) tags.mPresenter, "budget2024", -1, 0, 20, "").onSuccess(respond(OK
                + "{\"search\":[{\"id\":9,\"fields\":{\"videoIdx\":90,\"name\":\"Budget talk\"}}]}}"));
        ShadowLooper.idleMainLooper();
        // The same RecyclerView now holds exactly one item, so the tag's contents replace the tag
        // names rather than adding to them.
        assertEquals(1, tagList.getAdapter().getItemCount());
        assertTrue(texts(tagList).contains("Budget talk"));

        SearchUserFragment users = select(4, SearchUserFragment.class);
        new SearchUserCallback2((SharePresenter) users.mPresenter, "budget", 0, 20, "").onSuccess(respond(OK
                + "{\"userCount\":1,\"userList\":[{\"userKey\":\"u1\",\"nickname\":\"Budget Kim\"}]}}"));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(users.getView()).contains("Budget Kim"));
    }

    // The boards tab lists each found board by its name.
    @Test
    public void foundBoardsShowTheirNames() throws Exception {
        SearchStackFragment boards = select(2, SearchStackFragment.class);
        // A board result carries both a timelineIdx and a videoIdx in its fields, unlike the
        // timeline results above.
        new SearchStackCallback((SearchCategoryPresenter) boards.mPresenter, "budget", 0, 20, -1, "").onSuccess(respond(OK
                + "{\"search\":[{\"id\":6,\"fields\":{\"timelineIdx\":60,\"videoIdx\":61,\"name\":\"Budget notes\"}}]}}"));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(boards.getView()).contains("Budget notes"));
    }

    // A tab change searches the kept keyword once, also on a tab opened before (a search of the
    // users tab shows its progress and, failed, one error), and after an empty search none.
    @Test
    public void tabChangeSearchesOnceAndNotForAnEmptyWord() {
        // Opening users once and returning to timelines makes the later selection a return to an
        // already opened tab.
        select(4, SearchUserFragment.class);
        select(0, SearchTimeLineFragment.class);
        // The baseline dialog count, taken after all earlier searches have shown their dialogs.
        int shown = ShadowDialog.getShownDialogs().size();
        select(4, SearchUserFragment.class);
        // Exactly two new dialogs, the progress and the error of a single failed users search; a
        // second search would add more.
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());

        EditText keyword = search.getView().findViewById(R.id.searchKeywordEditText);
        // A keyword of only a space; switching tabs after it must show no new dialog, so no search
        // is started.
        keyword.setText(" ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        select(1, SearchSectionFragment.class);
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Selects the tab at a position, idles so the selection's fragment change and search run, then
     * returns that tab's fragment.
     */
    private <T extends Fragment> T select(int position, Class<T> type) {
        ((TabLayout) search.getView().findViewById(R.id.searchTypeTabLayout)).getTabAt(position).select();
        ShadowLooper.idleMainLooper();
        return tab(type);
    }

    /**
     * Returns the first added child fragment of the given class, or null when none is attached, so
     * a wrong class shows up later as a NullPointerException in the test.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        for (Fragment fragment : search.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
