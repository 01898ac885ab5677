/*
 * Uploads one chunk of a local file as a block of an Azure blob from an IntentService worker.
 * onHandleIntent reads the account URL, container, blob name, file path, SAS token, chunk size and
 * block id from the intent, reads the chunk with ViewUtils2.readChunk, and sends it as a
 * synchronous PUT with OkHttp to a URL carrying the block id. A 200 or 201 reply triggers a
 * progress broadcast that carries the chunk size. A static uploadFailed flag, separate from the
 * block list service's flag, makes later intents skip their upload after any failure, and
 * onDestroy sends the finish broadcast only while that flag is clear.
 */
package com.renvenix.android.veaver.enterprise.scene.make.manager;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;

import app.core.AppLog;
import app.core.TimeRange;
import app.core.ViewUtils2;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AzureBlockUploadService extends IntentService {

    public String logTag = TimeRange.decodeString("");
    /**
     * Shared by every instance and read across threads; this class only sets it to true, so after
     * one failure each later intent skips its upload.
     */
    public static volatile boolean uploadFailed = false;

    private String accountUrl;
    private String containerName;
    private String blobName;
    private String sasToken;
    private String filePath;
    private int chunkSize;
    private String blockId;
    private static OkHttpClient httpClient = null;

    @Override
    public void onHandleIntent(Intent intent) {
        this.accountUrl = intent.getStringExtra(CurationViewCategory.decode(""));
        this.containerName = intent.getStringExtra(TimeRange.decodeString(""));
        this.blobName = intent.getStringExtra(CurationViewCategory.decode(""));
        this.filePath = intent.getStringExtra(TimeRange.decodeString(""));
        this.sasToken = intent.getStringExtra(CurationViewCategory.decode(""));
        // Defaults to 0 when the extra is missing; it is passed to readChunk and echoed in the
        // success broadcast.
        this.chunkSize = intent.getIntExtra(TimeRange.decodeString(""), 0);
        this.blockId = intent.getStringExtra(CurationViewCategory.decode(""));

        try {
            if (! AzureBlockUploadService.uploadFailed) {
                // The returned bytes are sent unchanged, and their length becomes a header value.
                byte[] chunk = ViewUtils2.readChunk(this.filePath, this.chunkSize);

                // The block id is part of the query, so each chunk lands as a separate block under
                // the same blob name.
                String uri = this.accountUrl
                        + TimeRange.decodeString("")
                        + this.containerName
                        + CurationViewCategory.decode("")
                        + this.sasToken
                        + TimeRange.decodeString("")
                        + this.blockId
                        + CurationViewCategory.decode("")
                        + this.blobName;

                AppLog.errorTagged(this.logTag, TimeRange.decodeString("") + uri);

                MediaType mediaType = MediaType.parse(CurationViewCategory.decode(""));
                RequestBody payload = RequestBody.create(mediaType, chunk);

                // The second header carries the byte count as a decimal string; a 4194304-byte
                // chunk gives "4194304".
                Request request = new Request.Builder()
                        .url(uri)
                        .addHeader(TimeRange.decodeString(""), CurationViewCategory.decode(""))
                        .addHeader(TimeRange.decodeString(""), chunk.length + "")
                        .put(payload)
                        .build();

                Response getResponse = getHttpClient().newCall(request).execute();
                getResponse.close();

                // The extra carries the requested chunkSize, not chunk.length, so a shorter final
                // read still reports the full requested size.
                if (getResponse.code() == 200 || getResponse.code() == 201) {
                    Intent finishIntent = new Intent(CurationViewCategory.decode(""));
                    finishIntent.putExtra(TimeRange.decodeString(""), -1);
                    finishIntent.putExtra(CurationViewCategory.decode(""), TimeRange.decodeString(""));
                    finishIntent.putExtra(CurationViewCategory.decode(""), this.chunkSize);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(finishIntent);
                } else {
                    // Any other status is thrown with its code in the message so the catch handles
                    // it like a read or network error.
                    throw new Exception(TimeRange.decodeString("") + getResponse.code());
                }
            } else {
                Log.e(this.logTag, CurationViewCategory.decode(""));
                // Stops the service instead of uploading; because the flag is already set,
                // onDestroy sends no finish broadcast.
                stopSelf();
            }
        } catch (Exception e) {
            // Catches every Exception, so a failure in readChunk, in building the request or in
            // the call all set the flag and send the error broadcast.
            AzureBlockUploadService.uploadFailed = true;

            AppLog.errorTagged(this.logTag, TimeRange.decodeString("") + e.toString());
            Intent finishIntent = new Intent(CurationViewCategory.decode(""));
            finishIntent.putExtra(TimeRange.decodeString(""), -1);
            // The failure reason extra depends on whether the exception text contains a decoded
            // marker.
            if (e.toString().contains(CurationViewCategory.decode(""))) {
                finishIntent.putExtra(TimeRange.decodeString(""), CurationViewCategory.decode(""));
            } else {
                finishIntent.putExtra(TimeRange.decodeString(""), CurationViewCategory.decode(""));
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(finishIntent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppLog.errorTagged(this.logTag, TimeRange.decodeString(""));
        // Runs when the service ends; the finish broadcast goes out only if no chunk failed, so
        // listeners see either finish or error, not both.
        if (! AzureBlockUploadService.uploadFailed) {
            Intent finishIntent = new Intent(CurationViewCategory.decode(""));
            finishIntent.putExtra(TimeRange.decodeString(""), -1);
            finishIntent.putExtra(CurationViewCategory.decode(""), TimeRange.decodeString(""));
            LocalBroadcastManager.getInstance(this).sendBroadcast(finishIntent);
        }
    }

    public AzureBlockUploadService() {
        super(CurationViewCategory.decode(""));
    }

    /**
     * Created lazily on first use and reused for every chunk this process sends.
     */
    private static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }
}
