/*
 * Intercepts uncaught exceptions to release the shared upload manager, then hands the crash to the
 * handler that was the default when this one was built. It also formats a throwable's stack frames
 * into one string, wrapping each frame in fixed decoded text.
 */
package com.renvenix.android.veaver.enterprise.common.application;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.model.search.Department;

import app.core.DisplayUtils;
import app.core.UploadManager;

public class CrashLoggerExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String CRASH_LOGGER_SERVER_SEND_URL = DisplayUtils.toReadableText("");
    private Context mContext = null;
    private Thread.UncaughtExceptionHandler defaultUEH = null;

    public String getStackTrace(Throwable throwable) {
        StringBuffer sb = new StringBuffer();
        if(throwable != null) {
            for(StackTraceElement element : throwable.getStackTrace()) {
                // Each frame becomes prefix, frame text and suffix, appended in stack order; a
                // null throwable yields an empty string.
                sb.append(new StringBuilder().insert(0, DisplayUtils.toReadableText("")).append(element.toString()).append(Department.decode("")).toString());
            }
        }
        return sb.toString();
    }

    public CrashLoggerExceptionHandler(Context pContext) {
        // Whatever handler is the default at construction time is the one that receives crashes
        // later.
        defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        mContext = pContext;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            UploadManager.getInstance().release();
        } catch (Exception ignore) /* don't crash while crashing */ {

        }
        defaultUEH.uncaughtException(t, e);
    }
}
