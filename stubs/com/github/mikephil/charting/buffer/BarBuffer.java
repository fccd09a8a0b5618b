// Stand-in for MPAndroidChart (not served here): the value-space rectangles of a data set's bars, four floats
// (left, top, right, bottom) a bar, from x -/+ half the bar width and from 0 to y, scaled by the phases.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected boolean mInverted;
    protected float mBarWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void feed(IBarDataSet data) {
        int bars = Math.min((int) Math.ceil(data.getEntryCount() * phaseX), buffer.length / 4);
        float half = mBarWidth / 2f;
        for (int i = 0; i < bars; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float y = e.getY() * phaseY;
            float top = Math.max(y, 0f);
            float bottom = Math.min(y, 0f);
            int j = i * 4;
            buffer[j] = e.getX() - half;
            buffer[j + 1] = mInverted ? bottom : top;
            buffer[j + 2] = e.getX() + half;
            buffer[j + 3] = mInverted ? top : bottom;
        }
    }
}
