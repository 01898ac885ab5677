// Stand-in for the leocardz link-preview library: fetches a page and reads its title, description and images.
package com.leocardz.link.preview.library;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * makePreview calls onPre, fetches the URL with OkHttp on a thread pool and posts onPos to the
 * main looper, with isNull true when the URL does not parse, the response fails or has no body, or
 * an exception occurs. The page is read with regular expressions: the first og:title, else the
 * title tag, gives the title; og:description, else description, the description; og:image values,
 * then img sources not yet listed, the images.
 */
public class TextCrawler {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern IMG = Pattern.compile("<img\\s[^>]*>", Pattern.CASE_INSENSITIVE);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void makePreview(final LinkPreviewCallback callback, final String url) {
        callback.onPre();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final SourceContent content = new SourceContent();
                content.setUrl(url);
                final boolean isNull = !crawl(url, content);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPos(content, isNull);
                    }
                });
            }
        });
    }

    private static boolean crawl(String url, SourceContent content) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return false;
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(httpUrl).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            HttpUrl finalUrl = response.request().url();
            content.setFinalUrl(finalUrl.toString());
            content.setCannonicalUrl(finalUrl.host());
            read(response.body().string(), content);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void read(String html, SourceContent content) {
        Map<String, String> metas = new HashMap<>();
        List<String> images = new ArrayList<>();
        Matcher meta = META.matcher(html);
        while (meta.find()) {
            Map<String, String> attributes = attributes(meta.group());
            String key = attributes.containsKey("property") ? attributes.get("property") : attributes.get("name");
            String value = attributes.get("content");
            if (key == null || value == null) {
                continue;
            }
            key = key.toLowerCase();
            if (key.equals("og:image")) {
                images.add(value);
            } else if (!metas.containsKey(key)) {
                metas.put(key, value);
            }
        }
        Matcher img = IMG.matcher(html);
        while (img.find()) {
            String src = attributes(img.group()).get("src");
            if (src != null && !images.contains(src)) {
                images.add(src);
            }
        }

        String title = metas.get("og:title");
        if (title == null) {
            Matcher titleTag = TITLE.matcher(html);
            title = titleTag.find() ? titleTag.group(1) : "";
        }
        String description = metas.containsKey("og:description") ? metas.get("og:description") : metas.get("description");

        content.setTitle(text(title));
        content.setDescription(text(description == null ? "" : description));
        content.setImages(images);
    }

    private static Map<String, String> attributes(String tag) {
        Map<String, String> attributes = new HashMap<>();
        Matcher attribute = ATTRIBUTE.matcher(tag);
        while (attribute.find()) {
            String value = attribute.group(3) != null ? attribute.group(3) : attribute.group(4);
            attributes.put(attribute.group(1).toLowerCase(), value);
        }
        return attributes;
    }

    private static String text(String html) {
        return Html.fromHtml(html).toString().trim();
    }
}
