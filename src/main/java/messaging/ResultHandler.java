package messaging;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.example.myhealthhub.ui.heart_beat.HeartBeatActivity;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/**
 * Shows on HeartBeatActivity what the measurement posts (message obj is text): 1 the live bpm
 * ("--" when the run restarts), 2 the final bpm, which opens the add screen with that value
 * (extra "bpm") and closes the camera screen, 3 a camera or measurement error, 4 the fingertip
 * does not cover the camera, 6 the progress ("Measuring N%").
 */
public final class ResultHandler extends Handler {
    public final HeartBeatActivity activity;

    public ResultHandler(HeartBeatActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        String text = msg.obj == null ? "" : msg.obj.toString();
        switch (msg.what) {
            case 1:
                if (activity.topHeadingView != null) {
                    activity.topHeadingView.setText(text + " " + activity.getString(R.string.bpm));
                }
                return;
            case 2: {
                Intent intent = new Intent(activity, ManualAddActivity.class);
                intent.putExtra("bpm", text);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 3:
                if (activity.subheadingView != null) {
                    activity.subheadingView.setText(text);
                }
                Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
                return;
            case 4:
                if (activity.subheadingView != null) {
                    activity.subheadingView.setText(R.string.place_finger_on_camera);
                }
                return;
            case 6:
                if (activity.subheadingView != null) {
                    activity.subheadingView.setText(text);
                }
                return;
            default:
                super.handleMessage(msg);
        }
    }
}
