/*
 * Turns a click on one of the owning export fragment's buttons into a background job. The kind
 * fixed at construction picks which job object is built, and Guards.launch starts it with the
 * fragment as owner. Kind 0 starts a PrepareJob, kind 1 a RefreshJob, and any other value a
 * ClearJob; each job is given the fragment and null.
 */
package app.handlers;

import android.view.View;

import app.analytics.Guards;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final HealthDataExportFragment owner;

    public ActionClickListener(HealthDataExportFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final void onClick(View view) {
        // The click itself carries no choice, so one listener instance starts the same job on
        // every tap.
        switch (kind) {
            case 0: {
                HealthDataExportFragment this$0 = owner;
                int i = HealthDataExportFragment.DEFAULT_STATE;

                Guards.checkParameter("this$0", this$0);
                Guards.launch(this$0, new PrepareJob(this$0, null));
                break;
            }
            case 1: {
                HealthDataExportFragment this$0 = owner;
                int i = HealthDataExportFragment.DEFAULT_STATE;

                Guards.checkParameter("this$0", this$0);
                Guards.launch(this$0, new RefreshJob(this$0, null));
                break;
            }

            default: {
                HealthDataExportFragment this$0 = owner;
                int i = HealthDataExportFragment.DEFAULT_STATE;

                Guards.checkParameter("this$0", this$0);
                Guards.launch(this$0, new ClearJob(this$0, null));
                break;
            }
        }
    }
}
