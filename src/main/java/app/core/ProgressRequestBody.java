/*
 * Streams a file as an OkHttp request body and reports upload progress. The length and media type
 * come from the file and the given content type. writeTo copies the file into the sink in reads of
 * up to 2048 bytes, flushes after each read and passes the total and the running byte count to the
 * optional listener.
 */
package app.core;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {
    private static final int SEGMENT_SIZE = 2048;

    private final File file;
    private final String contentType;
    private final RangeListener listener;

    public ProgressRequestBody(File file, String contentType, RangeListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long uploaded = 0;
        try (Source source = Okio.source(file)) {
            long read;
            // For a 5000-byte file, reads of up to 2048 bytes typically return 2048, 2048 and 904
            // bytes. The listener then sees 2048, 4096 and finally 5000, each out of a total of
            // 5000.
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                uploaded += read;
                sink.flush();
                if (listener != null) {
                    listener.onRangeChanged(total, uploaded);
                }
            }
        }
    }
}
