/*
 * Processes one camera frame on a worker thread. It sums the red channel over every pixel of the
 * TextureView bitmap and stores the per-pixel average on the HeartRateMeasurer. It then appends
 * the sum to the shared sample list, tracking the lowest and highest, and looks for a valley in
 * the last 13 samples. Each valley's time goes into the measurer's samples list, and from those
 * times a beats-per-minute value and a progress percentage are posted to the handler. A class-wide
 * lock serialises these updates across the threads that successive ticks start.
 */
package app.heartrate;

import android.graphics.Bitmap;
import android.view.TextureView;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameSampler implements Runnable {
    public final MeasurementTimer owner;
    public final TextureView textureView;
    public final long millisUntilFinished;

    public FrameSampler(MeasurementTimer measurementTimer, TextureView textureView, long millisUntilFinished) {
        this.owner = measurementTimer;
        this.textureView = textureView;
        this.millisUntilFinished = millisUntilFinished;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementTimer measurementTimer = this.owner;
        measurementTimer.getClass();
        TextureView textureView = this.textureView;
        Bitmap bitmap = textureView.getBitmap();
        // getBitmap returns the current frame at view size, so the pixel count is width times
        // height.
        int pixelCount = textureView.getWidth() * textureView.getHeight();
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, textureView.getWidth(), 0, 0, textureView.getWidth(), textureView.getHeight());
        int redSum = 0;
        for (int pixel : pixels) {
            // Bits 16 to 23 of an ARGB int hold red, from 0 to 255.
            redSum += (pixel >> 16) & 255;
        }
        // For example, 1,000,000 pixels summing to 200,000,000 give an average of 200.
        int average = redSum / pixelCount;
        HeartRateMeasurer heartRateMeasurer = measurementTimer.owner;
        heartRateMeasurer.average = average;
        // Message code 4 flags a dark frame. MeasurementTimer.onTick reads the same average and
        // restarts when it is below 170.
        if (average < 170) {
            heartRateMeasurer.postMessage(4, "");
        }
        ChartRangeTracker chartRangeTracker = heartRateMeasurer.stats;
        chartRangeTracker.getClass();
        TimedSample timedSample = new TimedSample(new Date(), Integer.valueOf(redSum));
        // Threads started on successive ticks may overlap, so the list append and the min/max
        // updates happen under one lock.
        synchronized (FrameSampler.class) {
            ((CopyOnWriteArrayList) chartRangeTracker.target).add(timedSample);
            int lowest = chartRangeTracker.minIndex;
            if (redSum < lowest) {
                lowest = redSum;
            }
            chartRangeTracker.minIndex = lowest;
            int highest = chartRangeTracker.maxIndex;
            if (redSum > highest) {
                highest = redSum;
            }
            chartRangeTracker.maxIndex = highest;
            CopyOnWriteArrayList recent = (CopyOnWriteArrayList) heartRateMeasurer.stats.target;
            // Past 13 samples, keeps the 13 entries from size-14 to size-2, leaving out the
            // newest. With 20 samples that is indices 6 to 18. At exactly 13 samples the whole
            // list, newest included, is used.
            if (13 < recent.size()) {
                recent = new CopyOnWriteArrayList(recent.subList(recent.size() - 14, recent.size() - 1));
            }
            // A valley is counted when the middle sample is the lowest of the recent ones and differs from its predecessor
            if (recent.size() >= 13) {
                // Math.ceil(6.5) is 7, so the sample tested is at window index 7.
                Integer middle = (Integer) ((TimedSample) recent.get((int) Math.ceil(6.5))).value;
                Iterator it = recent.iterator();
                while (it.hasNext()) {
                    if (((Integer) ((TimedSample) it.next()).value).intValue() < middle.intValue()) {
                        // Any smaller value ends run here, with no valley recorded.
                        return;
                    }
                }
                // A candidate equal to the sample before it is never counted, so a flat bottom is
                // counted at most at its first sample.
                if (((Integer) ((TimedSample) recent.get((int) Math.ceil(6.5))).value).equals(((TimedSample) recent.get(((int) Math.ceil(6.5)) - 1)).value)) {
                    return;
                }
                heartRateMeasurer.peakCount++;
                CopyOnWriteArrayList peakTimes = heartRateMeasurer.samples;
                CopyOnWriteArrayList allSamples = (CopyOnWriteArrayList) heartRateMeasurer.stats.target;
                // The recorded time is that of the newest sample in the full list, not that of the
                // window's index-7 sample.
                peakTimes.add(Long.valueOf(((TimedSample) allSamples.get(allSamples.size() - 1)).time.getTime()));
                Locale locale = Locale.getDefault();
                String quantityString = heartRateMeasurer.activity.getResources().getQuantityString(R.plurals.measurement_output_template, heartRateMeasurer.peakCount);
                Object[] formatArgs = new Object[3];
                long remaining = this.millisUntilFinished;
                float bpm;
                if (peakTimes.size() == 1) {
                    bpm = (heartRateMeasurer.peakCount * 60.0f) / Math.max(1.0f, (11500L - remaining) / 1000.0f);
                } else {
                    bpm = ((heartRateMeasurer.peakCount - 1) * 60.0f) / Math.max(1.0f, (((Long) peakTimes.get(peakTimes.size() - 1)).longValue() - ((Long) peakTimes.get(0)).longValue()) / 1000.0f);
                }
                formatArgs[0] = Float.valueOf(bpm);
                formatArgs[1] = Integer.valueOf(heartRateMeasurer.peakCount);
                long elapsed = 15000L - remaining;
                float measuredMs = 11500L - remaining;
                formatArgs[2] = Float.valueOf(measuredMs * 1.0f / 1000.0f);
                String.format(locale, quantityString, formatArgs);
                // Code 1 carries the rate. With one valley it is peakCount times 60 over the
                // seconds since sampling began: 11500 minus the remaining ms, because ticks in the
                // first 3500 of the 15000 ms are skipped. For example, 9500 remaining gives 2 s
                // and 30. Later it is (peakCount minus 1) intervals times 60 over the seconds from
                // the first to the last valley, so 11 valleys over 10 s give 60. Math.max keeps
                // the divisor at least 1 s.
                if (peakTimes.size() == 1) {
                    heartRateMeasurer.postMessage(1, String.valueOf((int) ((heartRateMeasurer.peakCount * 60.0f) / Math.max(1.0f, measuredMs / 1000.0f))));
                } else {
                    heartRateMeasurer.postMessage(1, String.valueOf((int) (((heartRateMeasurer.peakCount - 1) * 60.0f) / Math.max(1.0f, (((Long) peakTimes.get(peakTimes.size() - 1)).longValue() - ((Long) peakTimes.get(0)).longValue()) / 1000.0f))));
                }
                // Progress is the elapsed share of 15000 ms, so 6000 remaining gives 9000 × 100 /
                // 15000 = 60%.
                heartRateMeasurer.postMessage(6, "Measuring " + ((int) ((elapsed * 100L) / 15000L)) + "%");
            }
        }
    }
}
