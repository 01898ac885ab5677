/*
 * Checks that GlobalApplication.onCreate installs a default uncaught-exception handler that
 * empties UploadManager's listeners and then passes the throwable to the handler that was the
 * default when onCreate ran. A recording handler is installed first so the hand-on can be seen,
 * and the process-wide default is restored afterwards.
 */
package com.renvenix.android.veaver.enterprise.common.application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.UploadManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashLoggerExceptionHandlerTest {

    /**
     * Captured when the test instance is built, before the test changes the default.
     */
    private final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        // The default handler is global to the JVM, so restoring it keeps later tests from
        // inheriting the app's handler.
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    // The application installs the crash handler: an uncaught exception releases the upload manager,
    // then goes on to the handler that was the default before.
    @Test
    public void uncaughtExceptionReleasesUploadsThenHandsOn() {
        final List<Throwable> handedOn = new ArrayList<>();
        // Set before onCreate so the application's handler wraps this recorder.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        ((GlobalApplication) RuntimeEnvironment.getApplication()).onCreate();
        UploadManager.getInstance().addListener(new UploadManager());

        RuntimeException crash = new RuntimeException("crash");
        // Invoked directly on the current thread, so no real crash happens.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertTrue(UploadManager.getListeners(UploadManager.getInstance()).isEmpty());
        assertEquals(1, handedOn.size());
        assertSame(crash, handedOn.get(0));
    }
}
