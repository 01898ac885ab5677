// Stand-in for the MPAndroidChart library: holds chart data, draws nothing.
package com.github.mikephil.charting.data;

public class Entry {

    private float y;

    public Entry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
