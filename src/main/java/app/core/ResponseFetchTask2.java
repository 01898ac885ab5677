/*
 * Fetches a web page on a background thread, extracts embedded JSON that describes a media item,
 * and hands the chosen VideoItemInfo to a PlayerEventCallback on the main thread. If the input is
 * not a valid URL, doInBackground stores it as the path without any network call. Otherwise it
 * downloads the page with Apache HttpClient, reads it through readResponseBody and pulls a JSON
 * block out with a regular expression. It then parses two source lists through ResolutionParser
 * and returns the first kept entry with a formatted path. Failures leave the default result and
 * show a toast.
 */
package app.core;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.renvenix.android.veaver.enterprise.Kido.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

public class ResponseFetchTask2 extends AsyncTask<String, Void ,VideoItemInfo> {

    /**
     * Shared by every return path: it stays a default VideoItemInfo unless the non-URL branch sets
     * its path or the first parsed source replaces it.
     */
    private VideoItemInfo result = new VideoItemInfo();
    private final static String headerKey = ReportKey.decode("");
    private final static String headerValue = FilterState.decrypt("");
    /**
     * May be null, in which case onPostExecute discards the result.
     */
    public PlayerEventCallback listener = null;

    public ResponseFetchTask2() {
        this(null);
    }

    public ResponseFetchTask2(PlayerEventCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onPostExecute(VideoItemInfo info) {
        super.onPostExecute(info);

        if (this.listener != null)
            this.listener.onPlayerEvent(info);
    }

    @Override
    public VideoItemInfo doInBackground(String... strings) {

        // Only the first argument is read, and at least one must be passed or this index throws.
        String url = strings[0];
        if (!ViewUtils2.isValidUrl(url)) {
            result.setPath(url);
            return result;
        }
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(url);
            httpGet.setHeader(ReportKey.decode(""), FilterState.decrypt(""));
            // The request runs synchronously on this worker thread.
            HttpResponse httpResponse = httpClient.execute(httpGet);

            AppLog.errorTagged(ReportKey.decode(""), FilterState.decrypt("") + httpResponse.getEntity().getContentLength());

            String body = this.readResponseBody(httpResponse);
            // A null body means the entity had no lines or reading failed before any line; the
            // default result is returned.
            if (body == null)
                return result;

            AppLog.errorTagged(ReportKey.decode(""), body);

            // Group 1 of the first match must hold JSON object text; when nothing matches, the
            // default result is returned.
            Pattern pattern = Pattern.compile(FilterState.decrypt(""), Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(body);

            if (matcher.find()) {
                JSONObject json = new JSONObject(matcher.group(1));
                JSONObject jsonVideoData = json.getJSONObject(ReportKey.decode(""));
                // Jackson converts the video data object to a Map so that its string fields can be
                // read by key.
                ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                Map<String, Object> map = new HashMap<String, Object>();
                map = objectMapper.readValue(jsonVideoData.toString(), HashMap.class);

                JSONObject jsonContent = json.getJSONObject(FilterState.decrypt(""));
                String label = jsonContent.getString(ReportKey.decode(""));
                if (label.startsWith(FilterState.decrypt("")))
                    label = ReportKey.decode("") + label;

                // Entries from both lists go into this one list, with the first list's entries
                // ahead of the second's, so index 0 favours the first list.
                List<VideoItemInfo> videoList = new ArrayList<VideoItemInfo>();
                String videoListString = (String) map.get(FilterState.decrypt(""));
                if (!TextUtils.isEmpty(videoListString)) {
                    // Each piece of the split string is parsed on its own, and pieces whose parsed
                    // resolution is null are dropped.
                    for (String str : videoListString.split(ReportKey.decode(""))) {
                        VideoItemInfo item = ResolutionParser.parseSource(new Scanner(str), FilterState.decrypt(""));
                        item.setLabel(label);
                        item.setSummary(jsonVideoData.optString(ReportKey.decode("")));
                        item.setAuthor(jsonVideoData.optString(FilterState.decrypt("")));
                        if (item.getResolution() != null)
                            videoList.add(item);
                    }
                }

                String audioListString = (String) map.get(ReportKey.decode(""));
                if (!TextUtils.isEmpty(audioListString)) {
                    for (String str : audioListString.split(FilterState.decrypt(""))) {
                        VideoItemInfo item = ResolutionParser.parseSource(new Scanner(str), ReportKey.decode(""));
                        item.setLabel(label);
                        item.setSummary(jsonVideoData.optString(FilterState.decrypt("")));
                        item.setAuthor(jsonVideoData.optString(ReportKey.decode("")));
                        if (item.getResolution() != null)
                            videoList.add(item);
                    }
                }

                // Only the first kept entry is used; its path is overwritten with a string
                // formatted from its MIME type.
                if (videoList.size() > 0) {
                    String URL = String.format(FilterState.decrypt(""), videoList.get(0).getMimeType());
                    videoList.get(0).setPath(URL);
                    result = videoList.get(0);
                }
            }
        } catch (Exception e) {
            // Any exception, including JSON, parsing or network errors, is printed and reported
            // with a toast. The result is only assigned at the last step, so the default is
            // returned.
            e.printStackTrace();
            ViewUtils2.showToast(R.string.make_exception_0023);
        }

        return result;
    }

    /**
     * Reads the entity stream line by line and joins the lines with no separator, so line breaks
     * are lost. It returns null for an empty body; on IOException it returns whatever lines were
     * read, or null if none were.
     */
    public String readResponseBody(HttpResponse httpResponse) {

        InputStream is = null;
        String body = null;
        BufferedReader reader = null;

        try {
            is = httpResponse.getEntity().getContent();
            reader = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = reader.readLine()) != null) {
                body = body == null ? line : body + line;
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed here as well so that it is released when readLine throws; a
            // second close of a BufferedReader has no effect.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return body;
    }
}
