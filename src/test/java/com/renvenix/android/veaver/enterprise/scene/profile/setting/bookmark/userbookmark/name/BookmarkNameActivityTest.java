package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.name;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renvenix.android.veaver.enterprise.Kido.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.callback;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookmarkNameActivityTest {

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    // The group screen passes the name, the user count and the index under extra keys the code
    // hides; they share one empty key, the index (an int) is what remains, and the name screen
    // fails reading the missing name.
    @Test(expected = NullPointerException.class)
    public void openedFromTheGroupScreenTheNameIsMissing() {
        Intent fromGroup = new Intent().putExtra("", "Design team").putExtra("", 3).putExtra("", 4);
        Robolectric.buildActivity(BookmarkNameActivity.class, fromGroup).setup();
    }

    // With a name it can read, the screen saves the edited name and returns it.
    @Test
    public void savedNameIsReturned() throws Exception {
        BookmarkNameActivity activity = Robolectric.buildActivity(BookmarkNameActivity.class, new Intent().putExtra("", "Design team")).setup().get();
        EditText name = activity.findViewById(R.id.favoriteNameEditText);

        name.setText("");
        assertFalse(activity.findViewById(R.id.rightText_textView).isEnabled());
        name.setText("Product team");
        assertTrue(activity.findViewById(R.id.rightText_textView).isEnabled());
        activity.findViewById(R.id.rightText_textView).performClick();

        callback(new BookmarkNamePresenter(activity, activity), 1).onSuccess(respond("{\"header\":{\"resultCode\":0}}"));

        assertEquals(activity.getString(R.string.favorites_name_modify), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Product team", shadowOf(activity).getResultIntent().getStringExtra(""));
        assertTrue(activity.isFinishing());
    }
}
