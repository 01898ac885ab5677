/*
 * Serves a JSON body the test writes from a single-use local MockWebServer and wraps the real
 * OkHttp response in the app's ResponseModel, so response callbacks can be fed by hand.
 * Separately, collects the strings of visible TextViews under a view or a dialog's window, parents
 * before children.
 */
package com.renvenix.android.veaver.enterprise.support;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Test helpers: a response that the test writes, served by MockWebServer, and the texts a view shows. */
public final class TestServer {

    private TestServer() {
    }

    /**
     * Each call starts its own server with one queued response, runs a real call against its root
     * URL, and stops the server in finally even if the call or the ResponseModel throws.
     */
    public static ResponseModel respond(String json) throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(json));
        server.start();
        try {
            return new ResponseModel(new OkHttpClient().newCall(new Request.Builder().url(server.url("/")).build()).execute());
        } finally {
            server.shutdown();
        }
    }

    public static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with all its children, so hidden text never
        // reaches the list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
