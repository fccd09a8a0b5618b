/*
 * Sets up the capture pipeline once the camera device opens. It stores the device in the shared
 * CameraHolder and creates a session whose only output is the preview Surface.
 * CameraSessionCallback then reads the holder and surface back through this object. Disconnect and
 * error events are ignored.
 */
package app.heartrate;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.util.Log;
import android.view.Surface;

import camera.CameraHolder;

import java.util.Collections;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    public final CameraHolder holder;
    public final Surface surface;

    public CameraDeviceCallback(CameraHolder cameraHolder, Surface surface) {
        this.holder = cameraHolder;
        this.surface = surface;
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice cameraDevice) {
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice cameraDevice, int i) {
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice cameraDevice) {
        // The device must be stored first, because CameraSessionCallback.onConfigured builds its
        // request from holder.device.
        this.holder.device = cameraDevice;
        CameraSessionCallback cameraSessionCallback = new CameraSessionCallback(this);
        try {
            cameraDevice.createCaptureSession(Collections.singletonList(this.surface), cameraSessionCallback, null);
        } catch (CameraAccessException e) {
            if (e.getMessage() != null) {
                Log.println(6, "camera", e.getMessage());
            }
        }
    }
}
