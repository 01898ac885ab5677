/*
 * Commits a blob's block list in Azure Blob Storage from an IntentService worker. onHandleIntent
 * reads the account URL, container, blob name, SAS token and block count from the intent extras,
 * builds the request URL and a body with one entry per block index, and sends it as a synchronous
 * PUT with OkHttp. A static uploadFailed flag links runs: a failure sets it and broadcasts an
 * error, later intents skip the request, and onDestroy sends the finish broadcast only while the
 * flag is still clear. All results leave as local broadcasts.
 */
package com.renvenix.android.veaver.enterprise.scene.make.manager;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import java.io.IOException;

import app.core.AppLog;
import app.core.StringDecoder3;
import app.core.ViewUtils2;
import app.core.XorTextDecoder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AzureBlockListUploadService extends IntentService {

    public String logTag = StringDecoder3.decodeString("");
    /**
     * Shared by every instance and read across threads, hence volatile; this class only ever sets
     * it to true, so once a run fails every later run here skips its request.
     */
    public static volatile boolean uploadFailed = false;

    private String accountUrl;
    private String containerName;
    private String blobName;
    private String sasToken;
    /**
     * Created on first use and reused by every request.
     */
    private static OkHttpClient httpClient = null;

    @Override
    public void onHandleIntent(Intent intent) {
        accountUrl = intent.getStringExtra(StringDecoder3.decodeString(""));
        containerName = intent.getStringExtra(XorTextDecoder.getString(""));
        blobName = intent.getStringExtra(StringDecoder3.decodeString(""));
        sasToken = intent.getStringExtra(XorTextDecoder.getString(""));

        // Defaults to 0 when the extra is missing, which gives a body with no block entries, only
        // the opening and closing parts.
        int blockCount = intent.getIntExtra(StringDecoder3.decodeString(""), 0);

        try {
            if (! AzureBlockListUploadService.uploadFailed) {
                String uri = accountUrl
                        + XorTextDecoder.getString("")
                        + containerName
                        + StringDecoder3.decodeString("")
                        + sasToken
                        + XorTextDecoder.getString("")
                        + blobName;
                AppLog.errorTagged(logTag, StringDecoder3.decodeString("") + uri);

                String putBlockListPayload = XorTextDecoder.getString("");
                String blockEntries = "";

                // One entry per index from 0 to blockCount minus 1, in order; for 3 blocks the ids
                // come from encodeBlockId(0), (1) and (2). Azure commits blocks in the listed
                // order, and each id must match the id its block was uploaded with.
                for (int i=0; i<blockCount; i++) {
                    blockEntries = blockEntries
                            + StringDecoder3.decodeString("")
                            + ViewUtils2.encodeBlockId(i)
                            + XorTextDecoder.getString("");
                }
                putBlockListPayload = putBlockListPayload + blockEntries;
                putBlockListPayload = putBlockListPayload + StringDecoder3.decodeString("");
                Log.e(logTag, XorTextDecoder.getString("") + putBlockListPayload);

                MediaType mediaType = MediaType.parse(StringDecoder3.decodeString(""));
                RequestBody payload = RequestBody.create(mediaType, putBlockListPayload);

                Request request = new Request.Builder()
                        .url(uri)
                        .addHeader(XorTextDecoder.getString(""), StringDecoder3.decodeString(""))
                        .put(payload)
                        .build();

                // Blocking call, which is allowed here because onHandleIntent runs on the
                // service's worker thread.
                Response response = getHttpClient().newCall(request).execute();
                response.close();
                // Only 200 and 201 count as success; any other code is thrown as an IOException
                // whose message is the code, so it goes through the same failure path as network
                // errors.
                if (response.code() != 200 && response.code() != 201) {
                    throw new IOException(String.valueOf(response.code()));
                }
            } else {
                Log.e(logTag, XorTextDecoder.getString(""));
            }
        } catch (IOException e) {
            // Set before broadcasting so queued intents skip their requests and onDestroy sends no
            // finish broadcast.
            AzureBlockListUploadService.uploadFailed = true;

            Log.e(logTag, StringDecoder3.decodeString("") + e.toString());
            Intent finishIntent = new Intent(XorTextDecoder.getString(""));
            finishIntent.putExtra(StringDecoder3.decodeString(""), -1);
            // The failure reason extra is chosen by whether the exception text contains a decoded
            // marker.
            if (e.toString().contains(XorTextDecoder.getString(""))) {
                finishIntent.putExtra(StringDecoder3.decodeString(""), XorTextDecoder.getString(""));
            } else {
                finishIntent.putExtra(StringDecoder3.decodeString(""), XorTextDecoder.getString(""));
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(finishIntent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.e(logTag, StringDecoder3.decodeString(""));
        // onDestroy runs once the intent queue is done; the finish broadcast is sent only when no
        // run failed, so a failed sequence sends only the error broadcast.
        if (! AzureBlockListUploadService.uploadFailed) {
            Intent finishIntent = new Intent(XorTextDecoder.getString(""));
            finishIntent.putExtra(StringDecoder3.decodeString(""), -1);
            finishIntent.putExtra(XorTextDecoder.getString(""), StringDecoder3.decodeString(""));
            LocalBroadcastManager.getInstance(this).sendBroadcast(finishIntent);
        }
    }

    public AzureBlockListUploadService() {
        super(XorTextDecoder.getString(""));
    }

    private static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }
}
