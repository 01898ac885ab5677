package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout.ThumbnailContentLayout;

public class ThumbnailClickListener3 implements View.OnClickListener {
    private final ThumbnailContentLayout layout;

    public ThumbnailClickListener3(ThumbnailContentLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {

    }
}
