// Stand-in for the ExoPlayer library: holds player state and calls listeners, decodes nothing.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
