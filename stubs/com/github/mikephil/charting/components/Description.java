// Stand-in for the MPAndroidChart library: holds chart data, draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
