package prefs;

/**
 * The settings ApplicationClass fills in before it opens the preference file: the context, the
 * file mode (-1 for the default, private), the file name and whether "_preferences" is appended.
 */
public final class PrefsBuilder {
    public Object context;
    public int mode = -1;
    public Object name;
    public boolean useDefaultName;
}
