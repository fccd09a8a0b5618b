/*
 * Screen that runs a HeartRateMeasurer over a live camera preview. The constructor ties a
 * CameraHolder to this activity and a main-looper ResultHandler, and onCreate finds the views and
 * asks for the camera permission. onResume opens the first listed camera onto the TextureView's
 * surface, then starts a fresh measurer on it, and its failures are posted to the handler as
 * message 3 with a text. onPause releases the camera and cancels the measurer's timer, and onStop
 * cancels the timer again. A refused permission brings up a dialog with request-permission and
 * open-settings views.
 */
package com.example.myhealthhub.ui.heart_beat;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import camera.CameraHolder;

import com.bumptech.glide.c_2;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import messaging.ResultHandler;

import app.heartrate.CameraDeviceCallback;
import app.heartrate.HeartRateMeasurer;
import app.heartrate.PermissionDialogListener;

import java.util.Objects;

public class HeartBeatActivity extends AppCompatActivity {

    /**
     * Final and built in the constructor, so onResume can read its activity, handler and cameraId
     * on every resume.
     */
    public final CameraHolder cameraSession;
    public TextureView previewTextureView;
    public HeartRateMeasurer heartRateMonitor;
    /**
     * Bound to the main looper, so messages posted to it are handled on the UI thread.
     */
    public final ResultHandler uiHandler;
    public TextView subheadingView;
    public TextView topHeadingView;

    public HeartBeatActivity() {
        uiHandler = new ResultHandler(this, Looper.getMainLooper());
        cameraSession = new CameraHolder();
        // onResume casts these back to Activity and Handler before use, so only those types may be
        // stored here.
        cameraSession.activity = this;
        cameraSession.handler = uiHandler;
    }

    // יצירת ממשק משתמש ואתחול רכיבים
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heart_beat_new);
        c_2.a(this);

        subheadingView = findViewById(R.id.subheading);
        topHeadingView = findViewById(R.id.top_heading);
        previewTextureView = findViewById(R.id.textureView2);

        // Request code 0 is the one onRequestPermissionsResult checks. onResume checks the
        // permission itself each time, so a grant is acted on at the next resume.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 0);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Frees the camera whenever the screen leaves the foreground, and onResume opens it again.
        cameraSession.release();
        if (heartRateMonitor != null) {
            CountDownTimer timer = heartRateMonitor.timer;
            if (timer != null) timer.cancel();
        }
        heartRateMonitor = new HeartRateMeasurer(this, uiHandler);
    }

    // תשובה לבקשת הרשאה למצלמה
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 0 is PERMISSION_GRANTED. An empty result array from an interrupted request, or any other
        // first result such as -1 for a denial, shows the dialog, while a grant does nothing here.
        if (requestCode == 0 && (grantResults.length <= 0 || grantResults[0] != 0)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View cameraPermissionView = LayoutInflater.from(this).inflate(R.layout.cant_find_food, null);

            // Back presses and outside taps cannot dismiss the dialog, so one of its two views
            // must be used.
            builder.setCancelable(false);
            builder.setView(cameraPermissionView);
            AlertDialog permissionDialog = builder.create();

            View requestPermissionView = cameraPermissionView.findViewById(R.id.request_permission);
            View openSettingsView = cameraPermissionView.findViewById(R.id.open_settings);

            // Both views share PermissionDialogListener and the dialog, and are told apart by the
            // last argument.
            requestPermissionView.setOnClickListener(
                    new PermissionDialogListener(this, permissionDialog, 0));
            openSettingsView.setOnClickListener(
                    new PermissionDialogListener(this, permissionDialog, 1));

            permissionDialog.show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        heartRateMonitor = new HeartRateMeasurer(this, uiHandler);

        SurfaceTexture previewSurfaceTexture = previewTextureView.getSurfaceTexture();
        // getSurfaceTexture is null until the TextureView's surface is available, and then this
        // resume neither opens the camera nor starts measuring.
        if (previewSurfaceTexture != null) {
            SurfaceTexture previewRegion = previewSurfaceTexture;
            Surface previewSurface = new Surface(previewRegion);
            getPackageManager().hasSystemFeature("android.hardware.camera.flash");

            CameraHolder cameraSess = cameraSession;
            Activity activity = (Activity) cameraSess.activity;
            CameraManager cameraManager = (CameraManager) activity.getSystemService("camera");

            try {
                Objects.requireNonNull(cameraManager);
                // Takes the first listed camera. A null manager or an empty list is caught below,
                // and cameraId keeps its previous value.
                cameraSess.cameraId = cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | NullPointerException | ArrayIndexOutOfBoundsException err) {
                Log.e("camera", "No access to camera", err);
                CameraHolder cameraSess2 = cameraSession;
                Handler uiHand = (Handler) cameraSess2.handler;
                // Every failure path in this method posts message code 3 with its error text.
                uiHand.sendMessage(Message.obtain(uiHand, 3, "No access to camera...."));
            }

            try {
                Activity activity2 = (Activity) cameraSession.activity;
                String cameraPermission = "android.permission.CAMERA";
                int permissionResult = ContextCompat.checkSelfPermission(activity2, cameraPermission);
                // Any result other than 0, which is PERMISSION_GRANTED, reports the missing
                // permission and skips opening.
                if (permissionResult != 0) {
                    Log.println(6, "camera", "No permission to take photos");
                    Handler uiHand = (Handler) cameraSess.handler;
                    uiHand.sendMessage(Message.obtain(uiHand, 3, "No permission to take photos"));
                } else if (((String) cameraSession.cameraId) != null) {
                    Objects.requireNonNull(cameraManager);
                    // The null handler makes camera callbacks run on this thread's looper, which
                    // here is the main one.
                    cameraManager.openCamera((String) cameraSess.cameraId,
                            new CameraDeviceCallback(cameraSess, previewSurface), null);
                }
            } catch (CameraAccessException | SecurityException e) {
                String errorMessage = e.getMessage();
                // An exception with no message is dropped, with no log and nothing sent to the
                // handler.
                if (errorMessage != null) {
                    Log.println(6, "camera", e.getMessage());
                    Handler uiHand = (Handler) cameraSess.handler;
                    uiHand.sendMessage(Message.obtain(uiHand, 3, e.getMessage()));
                }
            }
            // Runs whether or not the camera opened, including after any of the error paths above.
            heartRateMonitor.startMeasuring(previewTextureView, cameraSession);
        }
    }

    @Override
    public final void onStop() {
        // Only the timer is cancelled here, because onPause, which always runs before onStop, has
        // already released the camera.
        super.onStop();
        if (heartRateMonitor != null) {
            CountDownTimer timer = heartRateMonitor.timer;
            if (timer != null) timer.cancel();
        }
    }
}
