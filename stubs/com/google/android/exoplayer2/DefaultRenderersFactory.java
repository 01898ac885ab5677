// Stand-in for the ExoPlayer library: holds player state and calls listeners, decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {

    public static final long DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS = 5000;

    public DefaultRenderersFactory(Context context) {
    }
}
