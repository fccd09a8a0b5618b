/*
 * Holds the suspended state of EditDeleteHeartRateActivity.deleteRecord. p stores the resumed
 * value, sets the top bit of label and calls deleteRecord again with this object.
 */
package app.heartrate2;

import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;

public final class EditDeleteHeartRateContinuation extends od.c_2 {
    public EditDeleteHeartRateActivity L$0;
    public int label;
    public Object result;
    public final EditDeleteHeartRateActivity this$0;

    public EditDeleteHeartRateContinuation(EditDeleteHeartRateActivity editDeleteHeartRateActivity, md.e_2 completion) {
        super(completion);
        this.this$0 = editDeleteHeartRateActivity;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // The low bits are kept, so label 1 becomes 1 | 0x80000000, which is -2147483647 as an
        // int.
        this.label |= Integer.MIN_VALUE;
        return EditDeleteHeartRateActivity.deleteRecord(this.this$0, this);
    }
}
