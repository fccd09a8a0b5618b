/*
 * Bundles the day size, the layout resource id and the binder used to build day cells. Equality
 * and hashing cover all three fields, so configs with equal fields can be compared and used as
 * keys.
 */
package app.calendar.view;

import app.analytics.Guards;

import calendarbinder.DayBinder;
import calendarbinder.DaySize;
import calendarbinder.WeekDayBinder;

public final class DayConfig {
    public final DayBinder dayBinder;
    public final DaySize daySize;
    public final int dayViewRes;

    public DayConfig(DaySize daySize, int dayViewRes, WeekDayBinder dayBinder) {
        this.daySize = daySize;
        this.dayViewRes = dayViewRes;
        this.dayBinder = dayBinder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayConfig)) {
            return false;
        }
        DayConfig dayConfig = (DayConfig) obj;
        // daySize is compared by reference, the resource id by value, and the binder through
        // Guards.areEqual.
        return this.daySize == dayConfig.daySize && this.dayViewRes == dayConfig.dayViewRes && Guards.areEqual(this.dayBinder, dayConfig.dayBinder);
    }

    public final int hashCode() {
        DaySize daySize = this.daySize;
        // Uses the usual multiply-by-31 mix: (daySize * 31 + dayViewRes) * 31 + binder hash. A
        // null dayBinder or daySize throws here, because the constructor never checks them.
        return this.dayBinder.hashCode() + ((Integer.hashCode(this.dayViewRes) + (daySize.hashCode() * 31)) * 31);
    }

    public final String toString() {
        DaySize daySize = this.daySize;
        int dayViewRes = this.dayViewRes;
        DayBinder dayBinder = this.dayBinder;
        StringBuilder builder = new StringBuilder("DayConfig(daySize=");
        builder.append(daySize);
        builder.append(", dayViewRes=");
        builder.append(dayViewRes);
        builder.append(", dayBinder=");
        builder.append(dayBinder);
        builder.append(")");
        return builder.toString();
    }
}
