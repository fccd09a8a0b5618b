// Stand-in for MPAndroidChart (not served here): the chart's description text, drawn at the bottom right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "Description Label";

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
