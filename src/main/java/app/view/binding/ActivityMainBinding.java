/*
 * Keeps fourteen views of the main screen so callers reach them by field instead of by lookup: the
 * root, a floating button and, for each of four tabs (home, statistics, insights, settings), a
 * container, an icon and a label. The constructor only copies its arguments into final fields, so
 * a binding's views never change after construction.
 */
package app.view.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The views of layout activity_main that MainActivity and its bottom bar use, as MainActivity
 * found them; nothing is null-checked here.
 */
public final class ActivityMainBinding {
    public final CoordinatorLayout rootView;
    public final ImageView fab;
    public final ImageView homeIcon;
    public final TextView homeLabel;
    public final LinearLayout homeTab;
    public final ImageView insightsIcon;
    public final TextView insightsLabel;
    /**
     * The insights tab's container is named ...Layout, while the other three containers end in
     * Tab.
     */
    public final LinearLayout insightsLayout;
    public final ImageView settingsIcon;
    public final TextView settingsLabel;
    public final LinearLayout settingsTab;
    public final LinearLayout statisticsTab;
    public final ImageView statsIcon;
    public final TextView statsLabel;

    /**
     * Arguments map to fields by position, and many share a type, so swapping two ImageViews or
     * two TextViews still compiles and binds the wrong view.
     */
    public ActivityMainBinding(CoordinatorLayout rootView, ImageView fab, ImageView homeIcon, TextView homeLabel,
                               LinearLayout homeTab, ImageView insightsIcon, TextView insightsLabel,
                               LinearLayout insightsLayout, ImageView settingsIcon, TextView settingsLabel,
                               LinearLayout settingsTab, LinearLayout statisticsTab, ImageView statsIcon,
                               TextView statsLabel) {
        this.rootView = rootView;
        this.fab = fab;
        this.homeIcon = homeIcon;
        this.homeLabel = homeLabel;
        this.homeTab = homeTab;
        this.insightsIcon = insightsIcon;
        this.insightsLabel = insightsLabel;
        this.insightsLayout = insightsLayout;
        this.settingsIcon = settingsIcon;
        this.settingsLabel = settingsLabel;
        this.settingsTab = settingsTab;
        this.statisticsTab = statisticsTab;
        this.statsIcon = statsIcon;
        this.statsLabel = statsLabel;
    }
}
