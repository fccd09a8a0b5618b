package manualadd;

public final class NoteHolder {
    /**
     * Holds one mutable note, which is null until set.
     */
    public String note;

    /** The note under the name the heart-rate add screen reads (event.`val`). */
    public String getVal() {
        return note;
    }
}
