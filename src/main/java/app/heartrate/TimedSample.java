/*
 * Pairs a capture time with a number: either a frame's red sum or a smoothed, normalised value.
 */
package app.heartrate;

import java.util.Date;

public final class TimedSample {
    public final Date time;
    public final Object value;

    public TimedSample(Date date, Number number) {
        this.time = date;
        this.value = number;
    }
}
