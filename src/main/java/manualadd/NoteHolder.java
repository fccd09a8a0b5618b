package manualadd;

public final class NoteHolder {
    /**
     * Holds one mutable note, which is null until set.
     */
    public String note;
}
