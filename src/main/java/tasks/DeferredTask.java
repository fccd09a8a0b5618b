package tasks;

import android.view.TextureView;

import app.heartrate.HeartRateMeasurer;
import app.heartrate.MeasurementTimer;

import camera.CameraHolder;

/**
 * Starts a heart-rate measurement run shortly after HeartRateMeasurer.startMeasuring (kind 3): a
 * new 15 s MeasurementTimer over the preview, stored in the measurer so the screen can cancel it.
 */
public final class DeferredTask implements Runnable {
    public final HeartRateMeasurer measurer;
    public final TextureView textureView;
    public final CameraHolder holder;
    public final int kind;

    public DeferredTask(HeartRateMeasurer measurer, TextureView textureView, CameraHolder holder, int kind) {
        this.measurer = measurer;
        this.textureView = textureView;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MeasurementTimer timer = new MeasurementTimer(measurer, textureView, holder);
        measurer.timer = timer;
        timer.start();
    }
}
