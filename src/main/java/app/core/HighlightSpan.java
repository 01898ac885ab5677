/*
 * Draws the text unchanged, then paints a band of highlightColor over the lower part of the line,
 * from heightRatio of its height down to the bottom.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class HighlightSpan extends ReplacementSpan {

    /**
     * Set by getSize and read by draw, so draw relies on getSize having measured the same range
     * first.
     */
    private int textWidth;
    private int highlightColor;
    private float heightRatio;

    public HighlightSpan(int highlightColor, float heightRatio){
        this.highlightColor = highlightColor;
        this.heightRatio = heightRatio;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        textWidth = Math.round(paint.measureText(text, start, end));
        return textWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(highlightColor);
        // With top 0, bottom 40 and heightRatio 0.6, the band spans y 24 to 40. It is drawn after
        // the text, so it covers any glyph pixels in that range.
        canvas.drawRect(x, (int) ((bottom - top) * heightRatio) + top, x + textWidth, bottom, paint);
        paint.setColor(oldColor);
    }
}
