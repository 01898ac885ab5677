/*
 * Asks the Android media scanner to scan one file path. The constructor connects, the connected
 * callback starts the scan, and the completion callback disconnects.
 */
package app.core;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection connection;
    private String path;

    public MediaScanner(Context context, String path) {
        this.path = path;
        // The field is assigned before connect(), so onMediaScannerConnected finds the connection
        // already set when it runs.
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner work out the type from the file itself.
        this.connection.scanFile(this.path, null);
    }

    public void onScanCompleted(String path, Uri uri) {
        this.connection.disconnect();
    }
}
