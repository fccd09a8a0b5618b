// Stand-in for MPAndroidChart (not served here): what every chart component (axis, legend, description) holds.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected Typeface mTypeface;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    /** In dp; getTextSize answers in pixels. */
    public void setTextSize(float size) {
        // Unlike MPAndroidChart, which clamps the size to 6–24 dp, this stub keeps any value
        // given.
        mTextSize = size;
    }

    public float getTextSize() {
        return Utils.convertDpToPixel(mTextSize);
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
