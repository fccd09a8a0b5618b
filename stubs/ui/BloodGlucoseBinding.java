// Stand-in: Material's CalendarItemStyle under the name the merged calendar-style code calls: fromResource reads
// an item style's background and text colours.
package ui;
public final class BloodGlucoseBinding {
    public final android.content.res.ColorStateList backgroundColor;
    public final android.content.res.ColorStateList textColor;
    private BloodGlucoseBinding(android.content.res.ColorStateList backgroundColor, android.content.res.ColorStateList textColor) { this.backgroundColor = backgroundColor; this.textColor = textColor; }
    /**
     * Reads only fill and text colours; Material's CalendarItemStyle also reads insets, stroke and
     * shape, and rejects a zero style id.
     */
    public static BloodGlucoseBinding fromResource(android.content.Context context, int styleResId) {
        android.content.res.TypedArray a = context.obtainStyledAttributes(styleResId, com.google.android.material.R.styleable.MaterialCalendarItem);
        android.content.res.ColorStateList background = com.google.android.material.resources.MaterialResources.getColorStateList(context, a, com.google.android.material.R.styleable.MaterialCalendarItem_itemFillColor);
        android.content.res.ColorStateList text = com.google.android.material.resources.MaterialResources.getColorStateList(context, a, com.google.android.material.R.styleable.MaterialCalendarItem_itemTextColor);
        a.recycle();
        return new BloodGlucoseBinding(background, text);
    }
}
