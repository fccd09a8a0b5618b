/*
 * Bundles several kinds of callbacks into one class. They cover layout edge measurement,
 * cancellation, fragment host helpers, observing a lifecycle owner for a dialog fragment, and
 * history item clicks that open the matching edit screen. Each instance pairs a variant code with
 * a target whose expected type depends on the method called and the variant. A caller must call
 * only the methods that fit its target, or the casts throw ClassCastException.
 */
package app.sync;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity;
import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.db.HeartRateItem;

import h1.f1_2;
import androidx.fragment.app.FragmentManager;
import h1.q_2;

import app.health.history.BloodGlucoseItemListener;
import app.health.history.BloodPressureItemCallback;
import app.health.history.BloodPressureTimelineFragment;
import app.health.history.GlucoseTimelineFragment;
import app.health.history.HeartRateItemListener;
import app.health.history.HeartRateTimelineFragment;
import app.health.history.HistoryAdapter;

import u2.n0_2;
import u2.n1_2;
import u2.o0_2;

import app.heartrate2.ModalContent;

/* Shared callback class; the variant selects which behaviour each callback runs. */
public final class ItemActionDelegate implements ModalContent, Observer, androidx.core.os.CancellationSignal.OnCancelListener, BloodGlucoseItemListener, BloodPressureItemCallback, HeartRateItemListener, n1_2 {

    /**
     * b, c and the three item callbacks read this as 0 versus any other value, onCancel reads it
     * as 1 versus any other value, and onChanged, h and i ignore it.
     */
    public final int variant;

    /**
     * Its type depends on the method: n0_2 for b and c, q_2 or f1_2 for onCancel, a timeline
     * fragment or HistoryAdapter for item clicks, and a DialogFragment for onChanged.
     */
    public final Object target;

    public ItemActionDelegate(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Returns the view's outer right edge for variant 0, or its outer bottom edge otherwise: the
     * view's edge plus the matching side of the params' b plus the margin. Example: right 100,
     * b.right 4 and rightMargin 8 give 112.
     */
    public int b(View view) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                o0_2 horizontalParams = (o0_2) view.getLayoutParams();
                ((n0_2) target).getClass();
                // The preceding cast of target only checks that it is n0_2 and throws
                // ClassCastException otherwise; the result never depends on it.
                return view.getRight() + ((o0_2) view.getLayoutParams()).b.right + horizontalParams.rightMargin;
            default:
                o0_2 verticalParams = (o0_2) view.getLayoutParams();
                ((n0_2) target).getClass();
                return view.getBottom() + ((o0_2) view.getLayoutParams()).b.bottom + verticalParams.bottomMargin;
        }
    }

    @Override
    public void onCancel() {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 1:
                q_2 fragment = (q_2) target;
                h1.o_2 animationInfo = fragment.U;
                if ((animationInfo == null ? null : animationInfo.a) != null) {
                    // The view is captured before l().a is cleared, so its animation can still be
                    // stopped afterwards.
                    View view = animationInfo == null ? null : animationInfo.a;
                    fragment.l().a = null;
                    view.clearAnimation();
                }
                // This runs whether or not a view was found.
                fragment.l().b = null;
                return;
            default:
                ((f1_2) target).a();
                return;
        }
    }

    /**
     * Casts target to FragmentHostCallback whatever the variant is.
     */
    public FragmentManager h() {
        // Throws ClassCastException when target is not a FragmentHostCallback.
        return ((androidx.fragment.app.FragmentHostCallback<?>) this.target).getFragmentManager();
    }

    /**
     * Mirrors b: returns the outer left edge for variant 0, or the outer top edge otherwise, by
     * subtracting the matching side of b and the margin from the view's edge. Example: left 20,
     * b.left 4 and leftMargin 8 give 8.
     */
    public int c(View view) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                o0_2 horizontalParams = (o0_2) view.getLayoutParams();
                ((n0_2) target).getClass();
                return view.getLeft() - ((o0_2) view.getLayoutParams()).b.left - horizontalParams.leftMargin;
            default:
                o0_2 verticalParams = (o0_2) view.getLayoutParams();
                ((n0_2) target).getClass();
                return view.getTop() - ((o0_2) view.getLayoutParams()).b.top - verticalParams.topMargin;
        }
    }

    /**
     * Variant 0 starts the editor from a timeline fragment through requireContext, which throws if
     * the fragment is not attached. Other variants start it from the HistoryAdapter's context.
     * Both branches use the same extra key.
     */
    @Override
    public void onItemSelected(BloodPressureItem bloodPressureItem) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                BloodPressureTimelineFragment bloodPressureTimelineFragment = (BloodPressureTimelineFragment) target;
                Intent intent = new Intent(bloodPressureTimelineFragment.requireContext(), EditDeleteBloodPressureActivity.class);
                intent.putExtra("bp_item", bloodPressureItem);
                bloodPressureTimelineFragment.startActivity(intent);
                return;
            default:
                HistoryAdapter historyAdapter = (HistoryAdapter) target;
                Intent intent2 = new Intent(historyAdapter.context, EditDeleteBloodPressureActivity.class);
                intent2.putExtra("bp_item", bloodPressureItem);
                historyAdapter.context.startActivity(intent2);
                return;
        }
    }

    /**
     * Uses the same split as onItemSelected, for heart rate items and their editor under the
     * heart_rate_item key.
     */
    @Override
    public void onHeartRateItemSelected(HeartRateItem heartRateItem) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                HeartRateTimelineFragment heartRateTimelineFragment = (HeartRateTimelineFragment) target;
                Intent intent = new Intent(heartRateTimelineFragment.requireContext(), EditDeleteHeartRateActivity.class);
                intent.putExtra("heart_rate_item", heartRateItem);
                heartRateTimelineFragment.startActivity(intent);
                return;
            default:
                HistoryAdapter historyAdapter = (HistoryAdapter) target;
                Intent intent2 = new Intent(historyAdapter.context, EditDeleteHeartRateActivity.class);
                intent2.putExtra("heart_rate_item", heartRateItem);
                historyAdapter.context.startActivity(intent2);
                return;
        }
    }

    @Override
    public void onChanged(Object value) {
        // A null owner does nothing; the content view is only moved when the fragment shows a dialog.
        LifecycleOwner owner = (LifecycleOwner) value;
        if (owner != null) {
            androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) this.target;
            if (dialogFragment.getShowsDialog()) {
                View contentView = dialogFragment.requireView();
                // A content view that already has a parent cannot be handed to the dialog, so the
                // fragment must not have been added into a container view.
                if (contentView.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                // With no dialog yet, the view stays where it is and nothing is logged.
                if (dialogFragment.getDialog() != null) {
                    // Level 3 is Log.DEBUG, so the message appears only when debug logging is
                    // enabled for the FragmentManager tag.
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.getDialog());
                    }
                    dialogFragment.getDialog().setContentView(contentView);
                }
            }
        }
    }

    /**
     * Calls noteStateNotSaved on the fragment manager of target, ignoring the variant.
     */
    public void i() {
        // Builds a new FragmentController around target on each call; a target that is not a
        // FragmentHostCallback throws ClassCastException.
        androidx.fragment.app.FragmentController.createController((androidx.fragment.app.FragmentHostCallback<?>) this.target).noteStateNotSaved();
    }

    /**
     * Uses the same split for blood glucose items, which open EditBloodGlucoseActivity under the
     * bg_item key.
     */
    @Override
    public void onItem(BloodGlucoseItem bloodGlucoseItem) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                GlucoseTimelineFragment glucoseTimelineFragment = (GlucoseTimelineFragment) target;
                Intent intent = new Intent(glucoseTimelineFragment.requireContext(), EditBloodGlucoseActivity.class);
                intent.putExtra("bg_item", bloodGlucoseItem);
                glucoseTimelineFragment.startActivity(intent);
                return;
            default:
                HistoryAdapter historyAdapter = (HistoryAdapter) target;
                Intent intent2 = new Intent(historyAdapter.context, EditBloodGlucoseActivity.class);
                intent2.putExtra("bg_item", bloodGlucoseItem);
                historyAdapter.context.startActivity(intent2);
                return;
        }
    }
}
