/*
 * Handles taps on the two blood glucose unit rows of the general settings screen. Kind 0 selects
 * mg/dl and any other kind selects mmol/l. Each branch shows one check mark, hides the other and
 * then stores the chosen unit text under the "bg_unit" preference key, so the marks and the stored
 * value stay in step.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.example.myhealthhub.ui.settings.GeneralSettingActivity;

import app.analytics.Guards;

import app.insights.InsightsFactory;

public final class BgUnitClickListener implements View.OnClickListener {
    public final int kind;

    public final GeneralSettingActivity activity;

    public BgUnitClickListener(GeneralSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                GeneralSettingActivity this$0 = activity;
                int i = GeneralSettingActivity.DEFAULT_STATE;

                Guards.checkParameter("this$0", this$0);
                ((ImageView) this$0.getBinding().mgdlCheck).setVisibility(0);
                ((ImageView) this$0.getBinding().mmolCheck).setVisibility(8);
                InsightsFactory.savePreference("bg_unit", "mg/dl");
                break;
            }

            default: {
                GeneralSettingActivity this$0 = activity;
                int i = GeneralSettingActivity.DEFAULT_STATE;

                Guards.checkParameter("this$0", this$0);
                ((ImageView) this$0.getBinding().mgdlCheck).setVisibility(8);
                ((ImageView) this$0.getBinding().mmolCheck).setVisibility(0);
                InsightsFactory.savePreference("bg_unit", "mmol/l");
                break;
            }
        }
    }
}
