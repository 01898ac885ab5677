/*
 * Changes the tempo, pitch, playback rate and volume of interleaved 16-bit PCM audio as it
 * streams. putBytes decodes bytes into mSampleBuffer. doSampleProcess then finds the pitch period
 * of each block and either skips or repeats one period with a linear blend, which changes tempo,
 * and writes the result to mOutputBuffer. For pitch or rate changes, the new output is moved into
 * mInputBuffer and rebuilt by period resampling or linear interpolation, and volume is scaled
 * last. Every count and position is in frames, so a buffer index is frame times mNumChannels plus
 * channel.
 */
package app.core;

public class AudioTimeStretcher {

    /**
     * Holds output moved back for the pitch or rate stage, counted by mInputLength; decoded input
     * lives in mSampleBuffer, counted by mInputCount.
     */
    private short[] mInputBuffer;
    private int mInputCapacity;
    private int mInputCount;
    private int mInputLength;
    /**
     * mInputPhase and mOutputPhase are the integer resampling counters for adjustRate; they carry
     * over between calls.
     */
    private int mInputPhase;

    private short[] mOutputBuffer;
    private int mOutputCapacity;
    /**
     * Number of frames in mOutputBuffer that are ready for drainOutputBytes, always counted from
     * index 0.
     */
    private int mOutputCount;
    private int mOutputPhase;

    private short[] mSampleBuffer;
    private int mSampleCapacity;

    /**
     * Mono scratch data for the period search: each value averages all channels over a block of
     * frames.
     */
    private short[] mDownVector;

    private int mSampleRate;
    private int mMinPeriod;
    private int mMaxPeriod;
    /**
     * Twice the longest period, because a period is compared with the one after it; at 44100 Hz
     * the periods run from 110 to 678, so this is 1356 frames.
     */
    private int mMaxRequired;
    /**
     * Average per-sample difference of the best and worst candidate periods from the last search.
     */
    private int mMinDiff;
    private int mMaxDiff;
    private int mLastMinDiff;
    private int mQuality;
    private int mNumChannels;
    private int mLastPeriod;
    /**
     * Frames still owed as a plain copy after a partial skip or insert; reduceInput keeps it
     * across calls.
     */
    private int mSkipFixCounter;

    private float mTempo;
    private float mPitch;
    private float mVolume;
    private float mRate;
    private boolean mUseChordPitch;


    public AudioTimeStretcher(int sampleRate, int numChannels){
        setChannel(sampleRate, numChannels);
        mTempo = 1.0F;
        mPitch = 1.0F;
        mVolume = 1.0F;
        mRate = 1.0F;
        mInputPhase = 0;
        mOutputPhase = 0;
        mUseChordPitch = false;
        // Quality 0 lets findPeriod downsample at sample rates above SAMPLE_RATE.
        mQuality = 0;
    }

    public void setPitch(float pitch) {
        this.mPitch = pitch;
    }

    public void setTempo(float tempo) {
        this.mTempo = tempo;
    }

    public void setRate(float rate) {
        this.mRate = rate;
        // The phases are counted in units of the old rate ratio, so they are restarted.
        this.mInputPhase = 0;
        this.mOutputPhase = 0;
    }

    /**
     * Sizes each buffer to mMaxRequired frames; the buffers grow later when needed.
     */
    private void setChannel(int sampleRate, int numChannels) {
        int minPeriod = sampleRate / 400;
        int maxPeriod = sampleRate / 65;

        this.mMinPeriod = minPeriod;
        this.mMaxPeriod = maxPeriod;
        this.mMaxRequired = maxPeriod * 2;

        this.mSampleCapacity = this.mMaxRequired;
        this.mSampleBuffer = new short[this.mMaxRequired * numChannels];

        this.mOutputCapacity = this.mMaxRequired;
        this.mOutputBuffer = new short[this.mMaxRequired * numChannels];

        this.mInputCapacity = this.mMaxRequired;
        this.mInputBuffer = new short[this.mMaxRequired * numChannels];

        this.mDownVector = new short[this.mMaxRequired];

        this.mSampleRate = sampleRate;
        this.mNumChannels = numChannels;

        this.mInputPhase = 0;
        this.mOutputPhase = 0;
        this.mLastPeriod = 0;
    }

    /**
     * Copies up to maxLen / frameSize whole frames into bytes and returns the number of bytes
     * written. For example, stereo with maxLen 10 gives frameSize 4, two frames and a result of 8.
     * It returns 0 when nothing is ready or maxLen is smaller than one frame.
     */
    public int drainOutputBytes(byte[] bytes, int maxLen) {
        int i, remaining;

        int frameSize = 2 * this.mNumChannels;
        int available = this.mOutputCount;

        int requestedFrame = maxLen / frameSize;
        if(available == 0 || requestedFrame == 0){
            return 0;
        }
        if (available > requestedFrame) {
            remaining = available - requestedFrame;
            available = requestedFrame;
        } else {
            remaining = 0;
        }
        // little-endian 16-bit PCM
        for (i = 0; i < available * this.mNumChannels; i++) {
            // The arithmetic shift of the sign-extended sample keeps the high byte, including its
            // sign.
            int ushort = this.mOutputBuffer[i];
            bytes[2 * i] = (byte) (ushort & 0xff);
            bytes[2 * i + 1] = (byte) (ushort >> 8);
        }
        // Shifts the unread frames to the front so mOutputCount still counts from index 0.
        this.moveNewSamplesToEnd(this.mOutputBuffer, 0, this.mOutputBuffer, available, remaining);
        this.mOutputCount = remaining;
        return available * frameSize;
    }

    /**
     * Fades linearly from in1 to in2 over mix frames on each channel. With mix 4 the weights (in1,
     * in2) are (4,0), (3,1), (2,2), (1,3), each sum divided by 4. With mix 0 nothing is written
     * and nothing is divided.
     */
    private void blendArrays(int mix, int channels, short[] out, int outStart, short[] in1, int in1Start, short[] in2, int in2Start) {
        for (int i = 0; i < channels; i++) {
            int v = in1Start * channels + i;
            int v2 = in2Start * channels + i;
            int v3 = outStart * channels + i;
            for (int t = 0; t < mix; t++) {
                out[v3] = (short) (((in1[v] * (mix - t)) + (in2[v2] * t)) / mix);
                v += channels;
                v2 += channels;
                v3 += channels;
            }
        }
    }

    /**
     * Writes size + mix frames. in1 falls from full level starting at frame 0, and in2 rises from
     * zero starting at frame size, both with slope 1/mix. Between size and mix the two sum.
     */
    private void crossFade(int mix, int channels, int size, short[] out, int outStart, short[] in1, int in1Start, short[] in2, int in2Start) {
        for (int i = 0; i < channels; i++) {
            int v3 = in2Start * channels + i;
            int v4 = in1Start * channels + i;
            int v5 = outStart * channels + i;
            for (int t = 0; t < size + mix; t++) {
                if (t < size) {
                    out[v5] = (short) ((in1[v4] * (mix - t)) / mix);
                    v4 += channels;
                } else if (t < mix) {
                    out[v5] = (short) ((in1[v4] * (mix - t) + in2[v3] * (t - size)) / mix);
                    v4 += channels;
                    v3 += channels;
                } else {
                    out[v5] = (short) ((in2[v3] * (t - size)) / mix);
                    v3 += channels;
                }
                v5 += channels;
            }
        }
    }

    /**
     * Returns true when the previous period should be reused. A perfect match (minDiff 0) or no
     * history always takes the new period. With preferNewPeriod, the old period is kept only if
     * the difference range is flat (maxDiff at most 3 × minDiff) and minDiff is over 1.5 times the
     * last one. Otherwise the old period is kept whenever the match got worse.
     */
    private boolean useLastEstimate(int period, int minDiff, int maxDiff, boolean preferNewPeriod){
        if (minDiff == 0 || this.mLastPeriod == 0){
            return false;
        }

        if (preferNewPeriod) {
            return maxDiff <= minDiff * 3 && minDiff * 2 > this.mLastMinDiff * 3;
        }
        else{
            return minDiff > this.mLastMinDiff;
        }
    }

    /**
     * For each candidate period, sums the absolute differences between a sample and the sample one
     * period later. Ratios are compared by cross-multiplying instead of dividing. It reads up to 2
     * × max values past start, one value per frame, so callers pass mono data or mDownVector at 0.
     */
    private int findPeriod(short[] in, int position, int min, int max) {
        int bestPeriod = 0;
        int worstPeriod = 255;
        int bestSum = 1;
        int worstSum = 0;
        int start = position * this.mNumChannels;

        for (int period = min; period <= max; period++) {
            int sum = 0;
            for (int i = 0; i < period; i++) {
                short val = in[start + i];
                short periodVal = in[start + i + period];

                sum += val >= periodVal ? val - periodVal : periodVal - val;
            }

            // lowest average difference per sample
            if (sum * bestPeriod < bestSum * period) {
                bestSum = sum;
                bestPeriod = period;
            }

            // highest average difference per sample
            if (sum * worstPeriod > worstSum * period) {
                worstSum = sum;
                worstPeriod = period;
            }

        }
        // Needs 0 < min <= max, so that bestPeriod is set before this division; worstPeriod stays
        // 255 if every sum is 0.
        this.mMinDiff = bestSum / bestPeriod;
        this.mMaxDiff = worstSum / worstPeriod;

        return bestPeriod;
    }

    /**
     * Produces mMaxRequired / sKip values from frame position, each averaging sKip frames of all
     * channels. For example, stereo with sKip 11 averages 22 shorts per value.
     */
    private void downsample(short[] iBuff, int position, int sKip) {
        int i, j, d, sum;
        int outsamples, intArrayInc;

        outsamples = this.mMaxRequired / sKip;
        intArrayInc = sKip * this.mNumChannels;
        d = position * this.mNumChannels;

        for (i = 0; i < outsamples; i++) {
            for (sum = 0, j = 0; j < intArrayInc; j++) {
                sum += iBuff[i * intArrayInc + d + j];
            }
            sum /= intArrayInc;
            this.mDownVector[i] = (short) sum;
        }
    }

    /**
     * Slows the audio down: copies one period, then blends shift frames that fade from the next
     * period back into this one. It returns the input frames consumed. With period 100 and ratio
     * 0.25, shift is 33, so 133 frames come out for 33 in. With ratio 0.75, shift is 100 and the
     * counter is 200, so 400 frames come out for 300 in.
     */
    private int overlapStretch(short[] src, int position, float ratio, int period) {
        //calculate shift
        int shift;
        if (ratio < 0.5F) {
            shift = (int) ((period * ratio) / (1.0F - ratio));
        } else {
            this.mSkipFixCounter = (int) ((period * (2.0F * ratio - 1.0F)) / (1.0F - ratio));
            shift = period;
        }

        //add input + blend buffer to output
        this.ensureOutputCapacity(period + shift);
        this.moveNewSamplesToEnd(this.mOutputBuffer, this.mOutputCount, src, position, period);
        this.blendArrays(shift, this.mNumChannels, this.mOutputBuffer, this.mOutputCount + period,
                src, position + period,
                src, position);
        this.mOutputCount += period + shift;
        return shift;
    }

    /**
     * Speeds the audio up by merging two periods into shift frames; the caller advances by period
     * + shift. With ratio 3 and period 100, shift is 50, so 150 frames in give 50 out. With ratio
     * 1.5, the counter of 100 makes 300 frames in give 200 out.
     */
    private int overlapCompress(short[] src, int position, float ratio, int period) {
        //add blend buffer to output
        int shift;
        if (ratio >= 2.0F) {
            shift = (int) (period / (ratio - 1.0F));
        } else {
            this.mSkipFixCounter = (int) ((period * (2.0F - ratio)) / (ratio - 1.0F));
            shift = period;
        }
        this.ensureOutputCapacity(shift);
        this.blendArrays(shift, this.mNumChannels, this.mOutputBuffer, this.mOutputCount,
                src, position,
                src, position + period);
        this.mOutputCount += shift;
        return shift;
    }

    /**
     * Walks mSampleBuffer from frame 0. It alternates period operations with straight copies owed
     * by mSkipFixCounter, then drops the consumed frames. Fewer than mMaxRequired frames is too
     * few for a period search, so it waits for more input.
     */
    private void reduceInput(float tempo) {
        int inputCount = this.mInputCount;
        int prevInput = 0;

        if (this.mInputCount < this.mMaxRequired) {
            return;
        }
        while (true) {
            if (this.mSkipFixCounter <= 0) {
                int period = this.findPeriod(this.mSampleBuffer, prevInput, true);

                if (tempo > 1.0) {
                    //increase speed
                    prevInput += period + this.overlapCompress(this.mSampleBuffer, prevInput, tempo, period);
                } else {
                    //lower speed
                    prevInput += this.overlapStretch(this.mSampleBuffer, prevInput, tempo, period);
                }
            } else {
                // copy the samples still owed by the previous skip or insert
                int n = this.mSkipFixCounter;
                // The loop only continues with at least mMaxRequired frames ahead, so this cap
                // keeps the copy inside the valid input.
                if (n > this.mMaxRequired) {
                    n = this.mMaxRequired;
                }
                this.appendToOutputbuffer(this.mSampleBuffer, prevInput, n);
                this.mSkipFixCounter -= n;
                prevInput += n;
            }
            // The next findPeriod would read up to 2 × mMaxPeriod frames, which is no longer
            // available.
            if (prevInput + this.mMaxRequired > inputCount) {
                break;
            }
        }

        // The unconsumed tail becomes the start of the next call's input.
        this.fetchMissing(prevInput);
    }

    /**
     * For stereo or high rates, it first searches the averaged mDownVector coarsely, then refines
     * at full rate within ±4 × factor frames. At 44100 Hz the factor is 11, so the coarse range is
     * 10 to 61. A coarse result of 20 means 220, which is then refined over 176 to 264.
     */
    private int findPeriod(short[] in, int testPosition, boolean preferNewPeriod) {
        int period;

        //check if need down sample
        int downsamplingFactor;
        if (this.mSampleRate > SAMPLE_RATE && this.mQuality == 0) {
            downsamplingFactor = this.mSampleRate / SAMPLE_RATE;
        } else {
            downsamplingFactor = 1;
        }

        if (this.mNumChannels == 1 && downsamplingFactor == 1) {
            period = this.findPeriod(in, testPosition, this.mMinPeriod, this.mMaxPeriod);
        } else {
            this.downsample(in, testPosition, downsamplingFactor);
            period = this.findPeriod(this.mDownVector, 0, this.mMinPeriod / downsamplingFactor, this.mMaxPeriod / downsamplingFactor);

            if (downsamplingFactor != 1) {
                // refine the coarse estimate around the full-rate period
                int roughPeriod = period * downsamplingFactor;
                int minP = roughPeriod - (downsamplingFactor << 2);
                int maxP = roughPeriod + (downsamplingFactor << 2);
                if (minP < this.mMinPeriod) {
                    minP = this.mMinPeriod;
                }
                if (maxP > this.mMaxPeriod) {
                    maxP = this.mMaxPeriod;
                }

                if (this.mNumChannels == 1) {
                    period = this.findPeriod(in, testPosition, minP, maxP);
                } else {
                    // A factor of 1 only averages the channels to mono, so the refinement runs at
                    // full time resolution.
                    this.downsample(in, testPosition, 1);
                    period = this.findPeriod(this.mDownVector, 0, minP, maxP);
                }
            }
        }

        // The fresh period and minDiff are stored even when the old period is returned, so the
        // next choice compares against the latest measurement.
        int result = this.useLastEstimate(period, this.mMinDiff, this.mMaxDiff, preferNewPeriod) ? this.mLastPeriod : period;
        this.mLastMinDiff = this.mMinDiff;
        this.mLastPeriod = period;
        return result;
    }

    /**
     * Copies n frames from position onto the end of the output.
     */
    private void appendToOutputbuffer(short[] buffer, int position, int n){
        this.ensureOutputCapacity(n);

        for (int i = 0; i < n * this.mNumChannels; i++) {
            this.mOutputBuffer[this.mOutputCount * this.mNumChannels + i] = buffer[position * this.mNumChannels + i];
        }

        this.mOutputCount += n;
    }

    /**
     * Grows by half the capacity plus the need: capacity 1356, count 1300, need 100 gives 1356 +
     * 678 + 100 = 2134. copyTwo keeps the existing frames.
     */
    private void ensureOutputCapacity(int neededSize){
        if (this.mOutputCount + neededSize > this.mOutputCapacity) {
            this.mOutputCapacity += (this.mOutputCapacity >> 1) + neededSize;
            this.mOutputBuffer = this.copyTwo(this.mOutputBuffer, this.mOutputCapacity);
        }
    }

    /**
     * Moves the frames from position onward to the front of mSampleBuffer.
     */
    private void fetchMissing(int position) {
        int remaining = this.mInputCount - position;

        this.moveNewSamplesToEnd(this.mSampleBuffer, 0, this.mSampleBuffer, position, remaining);
        this.mInputCount = remaining;
    }

    /**
     * Changes pitch without changing length. The frames produced this call move to mInputBuffer,
     * and each detected period becomes period / mPitch frames. Raising the pitch blends the start
     * into a later part of the period; lowering it uses crossFade. Less than mMaxRequired of
     * leftover stays for the next call.
     */
    private void adjustPitch(int oldOutputCount) {
        int position = 0;
        int period, inputUsed;

        if (this.mOutputCount == oldOutputCount) {
            return;
        }
        this.moveOutputToInput(oldOutputCount);
        while (this.mInputLength - position >= this.mMaxRequired) {
            period = findPeriod(this.mInputBuffer, position, false);

            // The tempo step already divided by mPitch. For example, pitch 2 doubled the length
            // there, and turning each 100-frame period into 50 frames restores it.
            inputUsed = (int) (period / this.mPitch);
            this.ensureOutputCapacity(inputUsed);

            if (this.mPitch >= 1.0F) {
                //increase tone
                this.blendArrays(inputUsed, this.mNumChannels, this.mOutputBuffer, this.mOutputCount,
                        this.mInputBuffer, position,
                        this.mInputBuffer, position + period - inputUsed);
            } else {
                //decrease tone
                this.crossFade(period, this.mNumChannels, inputUsed - period, this.mOutputBuffer, this.mOutputCount,
                        this.mInputBuffer, position,
                        this.mInputBuffer, position);
            }

            this.mOutputCount += inputUsed;

            position += period;
        }
        this.compressInput(position);
    }

    /**
     * Allocates size frames and copies as much of a as fits.
     */
    private short[] copyTwo(short[] a, int size){
        short[] newArray = new short[size * this.mNumChannels];
        int length = a.length > this.mNumChannels * size ? this.mNumChannels * size : a.length;
        System.arraycopy(a, 0, newArray, 0, length);
        return newArray;
    }

    /**
     * Order matters: tempo runs on new input, then pitch or rate runs only on output added after
     * oldOutputCount, then volume runs on that same range. Without chord pitch, pitch is folded
     * into the resampling rate. For example, tempo 1 with pitch 2 doubles the length here, then
     * rate 2 halves it again with a raised pitch.
     */
    private void doSampleProcess() {
        int oldOutputCount = this.mOutputCount;
        float tempo = this.mTempo / this.mPitch;
        float rate = this.mRate;

        if (!this.mUseChordPitch) {
            rate *= this.mPitch;
        }

        // The tolerance band treats float values near 1 as no tempo change.
        if (tempo > 1.00001 || tempo < 0.99999) {
            this.reduceInput(tempo);
        } else {
            // no tempo change, pass the input straight through
            this.appendToOutputbuffer(this.mSampleBuffer, 0, this.mInputCount);
            this.mInputCount = 0;
        }

        if (this.mUseChordPitch) {
            if (this.mPitch != 1.0F) {
                this.adjustPitch(oldOutputCount);
            }
        } else if (rate != 1.0F) {
            this.adjustRate(rate, oldOutputCount);
        }
        if (this.mVolume != 1.0F) {
            //adjust output volume
            this.adjustVolume(this.mOutputBuffer, oldOutputCount, this.mOutputCount - oldOutputCount, this.mVolume);
        }
    }

    /**
     * Appends the frames produced since oldOutputCount to mInputBuffer and cuts the output back,
     * so a later stage can write its version in their place.
     */
    private void moveOutputToInput(int oldOutputCount) {
        int outCount = this.mOutputCount - oldOutputCount;

        //prevent overflow
        if (this.mInputLength + outCount > this.mInputCapacity) {
            this.mInputCapacity += (this.mInputCapacity >> 1) + outCount;
            this.mInputBuffer = this.copyTwo(this.mInputBuffer, this.mInputCapacity);
        }
        this.moveNewSamplesToEnd(this.mInputBuffer, this.mInputLength, this.mOutputBuffer, oldOutputCount, outCount);
        this.mOutputCount = oldOutputCount;
        this.mInputLength += outCount;
    }

    /**
     * length is in bytes, and the data are processed at once.
     */
    public void putBytes(byte[] bytes, int length) {
        this.appendToInputBuffer(bytes, length);
        this.doSampleProcess();
    }

    /**
     * Drops the first position frames of mInputBuffer.
     */
    private void compressInput(int position){
        if (position != 0) {
            this.moveNewSamplesToEnd(this.mInputBuffer, 0, this.mInputBuffer, position, this.mInputLength - position);
            this.mInputLength -= position;
        }
    }

    /**
     * Linear interpolation between the frame at position and the next frame. The weight comes from
     * where mOutputPhase × oldRate falls inside the input step ending at (mInputPhase + 1) ×
     * newRate. When it lands on the step's start the result is lVal, and it tends to rVal near the
     * end.
     */
    private short interpolate(short[] l, int position, int oldRate, int newRate){
        short lVal, rVal;

        lVal = l[position];
        rVal = l[position + this.mNumChannels];

        int leftPosition = mOutputPhase*oldRate;
        int rightPosition = mInputPhase*newRate;
        int nextPosition = (1+mInputPhase)*newRate;

        int a = nextPosition-leftPosition;
        int b = nextPosition-rightPosition;

        return (short)((lVal * a + rVal * (b-a)) / b);
    }

    /**
     * Resamples the new output with integer phase counters, emitting about newRate / oldRate
     * frames per input frame. At 44100 Hz with rate 2, the values 22050 and 44100 are halved twice
     * to 5512 and 11025.
     */
    private void adjustRate(float rate, int oldOutputCount){

        int newRate = (int) (this.mSampleRate / rate);
        int oldRate = this.mSampleRate;
        int position = 0;

        // keep the phase products within int range
        while (newRate > 16384 || oldRate > 16384)
        {
            newRate >>= 1;
            oldRate >>= 1;
        }

        if (this.mOutputCount != oldOutputCount)
        {
            this.moveOutputToInput(oldOutputCount);

            // Stops one frame early because interpolate reads the next frame; compressInput keeps
            // that frame for later.
            for (position = 0; position < this.mInputLength - 1; position++ )
            {
                while ((mInputPhase+1) * newRate > mOutputPhase * oldRate)
                {
                    this.ensureOutputCapacity(1);
                    for (int i = 0; i < this.mNumChannels; i++) {
                        this.mOutputBuffer[mOutputCount * this.mNumChannels + i] = this.interpolate(this.mInputBuffer, position * this.mNumChannels + i, oldRate, newRate);
                    }

                    mOutputPhase++;
                    this.mOutputCount++;
                }

                mInputPhase++;

                // After oldRate input frames, a full cycle is complete and both phases restart
                // from 0.
                if (mInputPhase == oldRate)
                {
                    mInputPhase = 0;
                    if (mOutputPhase != newRate)
                    {
                        System.out.printf(AlertDialogHelper.decrypt(""));
                        assert(false);
                    }

                    mOutputPhase = 0;
                }
            }

            compressInput(position);
        }
    }

    /**
     * Copies n frames; System.arraycopy handles overlapping ranges in the same array.
     */
    private void moveNewSamplesToEnd(short[] dst, int dstPosition, short[] srcBuffer, int srcPosition, int n) {
        System.arraycopy(srcBuffer, srcPosition * this.mNumChannels, dst, dstPosition * this.mNumChannels, n * this.mNumChannels);
    }

    private void adjustVolume(short[] buffer, int oldOutputCount, int numSamples, float volume) {
        // 4.12 fixed point
        int fixedPointVolume = (int) (4096.0f * volume);
        int start = oldOutputCount * this.mNumChannels;
        int end = start + numSamples * this.mNumChannels;

        for (int ushort = start; ushort < end; ushort++) {
            int value = (buffer[ushort] * fixedPointVolume) >> 12;
            // Clamps to ±32767 so a gain above 1 can't wrap around.
            if (value > 32767) {
                value = 32767;
            } else if (value < -32767) {
                value = -32767;
            }
            buffer[ushort] = (short) value;
        }
    }

    /**
     * Decodes little-endian 16-bit samples into mSampleBuffer after the existing mInputCount
     * frames; newSize counts whole frames.
     */
    private void appendToInputBuffer(byte[] givenInput, int sLength){

        int short1, sIndex;

        int newSize = sLength / (2 * mNumChannels);

        ensureInputCapacity(newSize);

        // little-endian 16-bit PCM
        for (sIndex = mNumChannels * this.mInputCount, short1 = 0; short1 + 1 < sLength; sIndex++) {
            // Masking the low byte stops its sign from spreading, while the shifted high byte
            // carries the sign.
            this.mSampleBuffer[sIndex] = (short) ((givenInput[short1++] & 0xff) | (givenInput[short1++] << 8));
        }

        mInputCount += newSize;
    }

    private void ensureInputCapacity(int newSize)
    {
        if (mInputCount + newSize > mSampleCapacity) {
            mSampleCapacity += (mSampleCapacity >> 1) + newSize;
            mSampleBuffer = copyTwo(mSampleBuffer, mSampleCapacity);
        }
    }

    /**
     * Target rate for the coarse period search; for example, 48000 Hz gives a factor of 12.
     */
    private static final int SAMPLE_RATE = 4000;

}
