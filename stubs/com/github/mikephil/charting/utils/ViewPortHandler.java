// Stand-in for the MPAndroidChart library: holds chart data, draws nothing.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        return newMatrix;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
    }
}
