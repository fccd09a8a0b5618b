package manualadd;

public final class SelectionHolder {
    /**
     * Holds one mutable label, which is null until set.
     */
    public String label;

    /** The label under the name the heart-rate add screen reads (event.`val`). */
    public String getVal() {
        return label;
    }
}
