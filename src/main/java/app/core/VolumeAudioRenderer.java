/*
 * ExoPlayer audio renderer that passes each decoded output buffer through an AudioTimeStretcher
 * before handing it on. onOutputFormatChanged creates the stretcher and byte arrays for the new
 * sample rate and channel count and reapplies the stored settings. processOutputBuffer copies the
 * input into inBytes, feeds it to the stretcher, and hands the drained bytes to the parent in
 * place of the original buffer. The three setters are synchronized on the renderer and may be
 * called before any format exists, in which case they only store the value.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VolumeAudioRenderer extends MediaCodecAudioRenderer {
    private float volume;
    private float pitch;
    private float speed;

    private AudioTimeStretcher stretcher;

    private int lastBufferIndex;

    private byte[] outBytes;
    private byte[] inBytes;
    private ByteBuffer outBuffer;

    protected VolumeAudioRenderer() {
        super(null, null, null, false, null, null, null);
    }

    /**
     * Errors from the stretcher are logged rather than thrown, so the stored field is updated even
     * if applying the value fails.
     */
    public final void setVolume(float volume) {
        synchronized (this) {
            try {
                this.volume = volume;
                if (this.stretcher != null) {
                    this.stretcher.setTempo(volume);
                }
            } catch (Throwable throwable) {
                AppLog.errorWithThrowable("", throwable);
            }
        }
    }

    public final void setPitch(float pitch) {
        synchronized (this) {
            try {
                this.pitch = pitch;
                if (this.stretcher != null) {
                    this.stretcher.setPitch(pitch);
                }
            } catch (Throwable throwable) {
                AppLog.errorWithThrowable("", throwable);
            }
        }
    }

    public final void setSpeed(float speed) {
        synchronized (this) {
            try {
                this.speed = speed;
                if (this.stretcher != null) {
                    this.stretcher.setRate(speed);
                }
            } catch (Throwable throwable) {
                AppLog.errorWithThrowable("", throwable);
            }
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat outputFormat) throws ExoPlaybackException {
        super.onOutputFormatChanged(codec, outputFormat);

        int sampleRate = outputFormat.getInteger(XorTextCodec.decode(""));
        int channelCount = outputFormat.getInteger(QuizVoteGroupBuilder.decodeString(""));
        // The arrays hold 4096 bytes per channel, e.g. stereo gives 8192; a decoded buffer with
        // more remaining bytes than this does not fit into inBytes.
        int inputMaxBufferSize = 4096 * channelCount;

        this.inBytes = new byte[inputMaxBufferSize];
        this.outBytes = new byte[inputMaxBufferSize];
        this.stretcher = new AudioTimeStretcher(sampleRate, channelCount);
        // Wrapped with length 0 so the buffer is empty until the first drain sets its limit.
        this.outBuffer = ByteBuffer.wrap(this.outBytes, 0, 0);

        // Applies the values stored before this stretcher existed to the new stretcher.
        setVolume(this.volume);
        setPitch(this.pitch);
        setSpeed(this.speed);
    }

    @Override
    public boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec, ByteBuffer buffer, int bufferIndex, int bufferFlags, long bufferPresentationTimeUs, boolean shouldSkip) throws ExoPlaybackException {

        // The parent can leave a buffer unconsumed and is then called again with the same index;
        // sending outBuffer again resends the already stretched bytes instead of feeding the same
        // input twice.
        if (bufferIndex == this.lastBufferIndex) {
            return super.processOutputBuffer(positionUs, elapsedRealtimeUs, codec, this.outBuffer, bufferIndex, bufferFlags, bufferPresentationTimeUs, shouldSkip);
        }

        this.lastBufferIndex = bufferIndex;

        int inputRemaining = buffer.remaining();
        buffer.get(this.inBytes, 0, inputRemaining);

        this.stretcher.putBytes(this.inBytes, inputRemaining);
        // Output is capped at outBytes.length, and position and limit are reset so that the parent
        // reads exactly numOutputBytes from the start; the casts to Buffer keep the calls
        // compatible with runtimes where ByteBuffer lacks its own position and limit overrides.
        int numOutputBytes = this.stretcher.drainOutputBytes(this.outBytes, this.outBytes.length);
        ((Buffer) this.outBuffer).position(0);
        ((Buffer) this.outBuffer).limit(numOutputBytes);

        return super.processOutputBuffer(positionUs, elapsedRealtimeUs, codec, this.outBuffer, bufferIndex, bufferFlags, bufferPresentationTimeUs, shouldSkip);
    }
}
