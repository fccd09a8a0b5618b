/*
 * Mutable box for one int count, read and written directly.
 */
package manualadd;

public final class CountHolder {
    public int count;
}
