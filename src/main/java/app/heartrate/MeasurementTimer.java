/*
 * Drives a 15-second measurement that ticks every 45 ms. After the opening ticks, each tick starts
 * a FrameSampler thread for the current frame. The whole measurement restarts when the last
 * recorded red average is below 170. When the countdown ends, it builds a smoothed, normalised
 * copy of the samples and posts either the final rate from the valley times or an error if none
 * were found. It then releases the camera holder.
 */
package app.heartrate;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.TextureView;

import camera.CameraHolder;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementTimer extends CountDownTimer {
    public final HeartRateMeasurer owner;
    public final CameraHolder holder;
    public final TextureView view;

    public MeasurementTimer(HeartRateMeasurer heartRateMeasurer, TextureView textureView, CameraHolder cameraHolder) {
        // 15000 ms in total with a tick every 45 ms, which is about 333 ticks.
        super(15000L, 45L);
        this.owner = heartRateMeasurer;
        this.view = textureView;
        this.holder = cameraHolder;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        HeartRateMeasurer heartRateMeasurer = this.owner;
        ChartRangeTracker chartRangeTracker = heartRateMeasurer.stats;
        chartRangeTracker.getClass();
        CopyOnWriteArrayList smoothed = new CopyOnWriteArrayList();
        int index = 0;
        while (true) {
            CopyOnWriteArrayList values = (CopyOnWriteArrayList) chartRangeTracker.target;
            if (index >= values.size()) {
                break;
            }
            int sum = 0;
            for (int offset = 0; offset < 4; offset++) {
                // Averages the current sum with the three before it. Indices are clamped at 0, so
                // index 1 uses the sums at 1, 0, 0 and 0.
                sum += ((Integer) ((TimedSample) values.get(Math.max(0, index - offset))).value).intValue();
            }
            int lowest = chartRangeTracker.minIndex;
            // Scales the mean to (mean − lowest) / (highest − lowest). With lowest 100, highest
            // 200 and mean 150 the result is 0.5.
            smoothed.add(new TimedSample(((TimedSample) values.get(index)).time, Float.valueOf(((sum / 4.0f) - lowest) / (chartRangeTracker.maxIndex - lowest))));
            index++;
        }
        CopyOnWriteArrayList peakTimes = heartRateMeasurer.samples;
        // Posts code 3 with the text and returns before the camera release below.
        if (peakTimes.size() == 0) {
            Handler handler = heartRateMeasurer.handler;
            handler.sendMessage(Message.obtain(handler, 3, "No valleys detected - there may be an issue when accessing the camera."));
            return;
        }
        String.format(Locale.getDefault(), heartRateMeasurer.activity.getResources().getQuantityString(R.plurals.measurement_output_template, heartRateMeasurer.peakCount - 1), Float.valueOf(((heartRateMeasurer.peakCount - 1) * 60.0f) / Math.max(1.0f, (((Long) peakTimes.get(peakTimes.size() - 1)).longValue() - ((Long) peakTimes.get(0)).longValue()) / 1000.0f)), Integer.valueOf(heartRateMeasurer.peakCount - 1), Float.valueOf((((Long) peakTimes.get(peakTimes.size() - 1)).longValue() - ((Long) peakTimes.get(0)).longValue()) * 1.0f / 1000.0f));
        // Code 2 is the final rate: (peakCount − 1) intervals times 60 over the seconds from the
        // first to the last valley, truncated to an int. For example, 9 valleys over 8 s give 60,
        // and a single valley gives 0.
        heartRateMeasurer.postMessage(2, String.valueOf((int) (((heartRateMeasurer.peakCount - 1) * 60.0f) / Math.max(1.0f, (((Long) peakTimes.get(peakTimes.size() - 1)).longValue() - ((Long) peakTimes.get(0)).longValue()) / 1000.0f))));
        this.holder.release();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        HeartRateMeasurer heartRateMeasurer = this.owner;
        // Ticks within the first 3500 ms are ignored
        if (3500 > ++heartRateMeasurer.sampleCount * 45) {
            return;
        }
        Thread thread = new Thread(new FrameSampler(this, this.view, millisUntilFinished));
        thread.start();
        // This reads the average left by earlier samplers, since the thread just started may not
        // have written it yet.
        if (heartRateMeasurer.average < 170) {
            // On a dark frame, the countdown is cancelled and startMeasuring schedules a new start
            // 45 ms later. Code 1 then shows "--" in place of a rate.
            thread.interrupt();
            cancel();
            heartRateMeasurer.startMeasuring(this.view, this.holder);
            heartRateMeasurer.postMessage(1, "--");
        }
    }
}
