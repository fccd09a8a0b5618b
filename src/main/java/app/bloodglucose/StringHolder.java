/*
 * Mutable box for one String, whose value is null until something assigns it.
 */
package app.bloodglucose;

public final class StringHolder {
    public String value;
}
