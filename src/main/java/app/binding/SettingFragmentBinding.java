/*
 * Holds final references to the settings screen's views, all set once by the constructor and never
 * changed afterwards, so the fragment reads each row or header view straight from a field.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/** Hand-built view binding of setting_fragment (SettingsFragment): the account header and the rows. */
public final class SettingFragmentBinding {
    /**
     * The layout's top-level view, which the fragment shows as its content.
     */
    public final LinearLayout rootView;
    public final TextView displayName;
    public final RelativeLayout exportLayout;
    public final RelativeLayout generalSettings;
    public final RelativeLayout healthLayout;
    public final RelativeLayout privacyPolicy;
    public final RelativeLayout rateUs;
    public final RelativeLayout remindersLayout;
    public final RelativeLayout sendFeedback;
    public final RelativeLayout shareApp;
    public final RelativeLayout sync;
    public final RelativeLayout targetLayout;
    public final TextView userId;
    public final CircleImageView usersImage;

    /**
     * Arguments are stored as given, with no null checks. Ten parameters share the RelativeLayout
     * type, so passing two of them in swapped order still compiles but wires, for example, the
     * rateUs field to the share row.
     */
    public SettingFragmentBinding(LinearLayout rootView, TextView displayName, RelativeLayout exportLayout,
            RelativeLayout generalSettings, RelativeLayout healthLayout, RelativeLayout privacyPolicy,
            RelativeLayout rateUs, RelativeLayout remindersLayout, RelativeLayout sendFeedback, RelativeLayout shareApp,
            RelativeLayout sync, RelativeLayout targetLayout, TextView userId, CircleImageView usersImage) {
        this.rootView = rootView;
        this.displayName = displayName;
        this.exportLayout = exportLayout;
        this.generalSettings = generalSettings;
        this.healthLayout = healthLayout;
        this.privacyPolicy = privacyPolicy;
        this.rateUs = rateUs;
        this.remindersLayout = remindersLayout;
        this.sendFeedback = sendFeedback;
        this.shareApp = shareApp;
        this.sync = sync;
        this.targetLayout = targetLayout;
        this.userId = userId;
        // The account header's user id text, next to displayName and usersImage.
        this.usersImage = usersImage;
    }
}
