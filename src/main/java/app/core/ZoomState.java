/*
 * Mutable snapshot of a touch image view's zoom: focus point, zoom level and scale type. Only the
 * view reference is final, so the other fields can change after construction.
 */
package app.core;

import android.widget.ImageView;

import com.renvenix.android.veaver.enterprise.common.layout.widget.TouchImageView;

public class ZoomState {
    public final TouchImageView imageView;
    public float focusX;
    public float focusY;
    public float zoomLevel;
    public ImageView.ScaleType scaleType;

    public ZoomState(TouchImageView imageView, float focusX, float focusY,
                     float zoomLevel, ImageView.ScaleType scaleType) {
        this.imageView = imageView;
        this.focusX = focusX;
        this.focusY = focusY;
        this.zoomLevel = zoomLevel;
        this.scaleType = scaleType;
    }
}
