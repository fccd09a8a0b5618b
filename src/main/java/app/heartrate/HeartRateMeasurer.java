package app.heartrate;

import android.os.Handler;
import android.os.Message;
import android.view.TextureView;

import camera.CameraHolder;

import com.example.myhealthhub.ui.heart_beat.HeartBeatActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import messaging.ResultHandler;

import tasks.DeferredTask;

/**
 * State of one measurement: samples holds valley times in ms, peakCount the valleys found,
 * average the last frame's red average, and stats the red sums of the frames with their lowest and
 * highest.
 */
public final class HeartRateMeasurer {
    public ChartRangeTracker stats = new ChartRangeTracker();
    public MeasurementTimer timer;
    public int average = 0;
    public int peakCount = 0;
    public int sampleCount = 0;
    public final CopyOnWriteArrayList samples = new CopyOnWriteArrayList();
    public final HeartBeatActivity activity;
    public final Handler handler;

    public HeartRateMeasurer(HeartBeatActivity heartBeatActivity, ResultHandler resultHandler) {
        this.activity = heartBeatActivity;
        this.handler = resultHandler;
    }

    public final void startMeasuring(TextureView textureView, CameraHolder cameraHolder) {
        // new Handler() binds to the calling thread's looper and needs one. The task runs 45 ms
        // later.
        new Handler().postDelayed(new DeferredTask(this, textureView, cameraHolder, 3), 45L);
    }

    public final void postMessage(int what, String str) {
        Message message = new Message();
        message.what = what;
        message.obj = str;
        // Delivery happens on the handler's thread, so sampler threads can report through it.
        this.handler.sendMessage(message);
    }
}
