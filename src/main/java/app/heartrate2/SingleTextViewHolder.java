/*
 * Holds a row with a single TextView; the constructor leaves the field null for the code that
 * creates the holder to set.
 */
package app.heartrate2;

import android.view.View;
import android.widget.TextView;

import u2.e1_2;

public final class SingleTextViewHolder extends e1_2 {
    public TextView text;

    public SingleTextViewHolder(View view) {
        super(view);
    }
}
