package manualadd;

public final class SelectionHolder {
    /**
     * Holds one mutable label, which is null until set.
     */
    public String label;
}
