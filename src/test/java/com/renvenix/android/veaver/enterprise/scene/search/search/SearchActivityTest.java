package com.renvenix.android.veaver.enterprise.scene.search.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.scene.search.result.SearchResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.core.ListPresenter;
import app.core.SearchScrollLockListener;
import app.core.SearchTimeLineCallback;

import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.find;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    // A tag handed to the search (as the player and the knowledge requests do) is searched at once;
    // the contents come in pages of 20: the first page replaces the list, the next ones add to it,
    // and paging stops once the list holds the total count; a refused page changes nothing.
    @Test
    @Config(qualifiers = "h1000dp")
    public void tagSearchPagesItsContents() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("", "budget2024")).setup().get();
        ShadowLooper.idleMainLooper();
        SearchResultFragment result = find(activity, SearchResultFragment.class);
        assertEquals("budget2024", result.mKeyWord);
        // the result tabs are finger-sized
        View tab = ((ViewGroup) result.getView().findViewById(R.id.searchResultTab_Layout)).getChildAt(0);
        assertTrue(tab.getHeight() >= 48 * tab.getResources().getDisplayMetrics().density);
        ListPresenter presenter = (ListPresenter) result.mPresenter;
        RecyclerView list = result.getView().findViewById(R.id.resultSearchOfCategoriesRecyclerView);

        new SearchTimeLineCallback(presenter, 0, "", "", "budget2024", 20).onSuccess(respond(page(3, "First", "Second")));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(list).contains("Second"));
        assertFalse(result.mSearchContentLayout.mLockListView);

        list.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        new RecyclerOnScroll(new SearchScrollLockListener(result.mSearchContentLayout)).onScrolled(list, 0, 10);
        assertEquals(1, result.mSearchContentLayout.getPage());
        assertTrue(result.mSearchContentLayout.mLockListView);

        new SearchTimeLineCallback(presenter, 20, "", "", "budget2024", 20).onSuccess(respond(page(3, "Third")));
        ShadowLooper.idleMainLooper();
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(result.mSearchContentLayout.mLockListView);

        // a page the server refuses with an error code and no data leaves the list as it is
        new SearchTimeLineCallback(presenter, 40, "", "", "budget2024", 20).onSuccess(respond("{\"header\":{\"resultCode\":3001}}"));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    // Back on the result screen with its view made again (as after an opened profile), the search
    // marks the first of the tabs that the screen shows.
    @Test
    public void aRemadeResultScreenMarksItsShownFirstTab() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("", "budget2024")).setup().get();
        ShadowLooper.idleMainLooper();
        SearchResultFragment result = find(activity, SearchResultFragment.class);

        activity.getSupportFragmentManager().beginTransaction().detach(result).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(result).commitNow();
        ShadowLooper.idleMainLooper();

        assertTrue(((ViewGroup) result.getView().findViewById(R.id.searchResultTab_Layout)).getChildAt(0).isSelected());
    }

    private static String page(int total, String... names) {
        StringBuilder search = new StringBuilder();
        for (String name : names) {
            search.append(search.length() == 0 ? "" : ",").append("{\"id\":1,\"fields\":{\"name\":\"").append(name).append("\",\"userKey\":\"u1\"}}");
        }
        return "{\"header\":{\"resultCode\":0},\"data\":{\"count\":" + total + ",\"search\":[" + search + "]}}";
    }
}
