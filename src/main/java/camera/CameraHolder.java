package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

/**
 * The camera of one heart-rate measurement (HeartBeatActivity): the activity and the handler that
 * errors are posted to, the id of the camera used, and, once open, the device, its capture session
 * and the preview request (set by CameraDeviceCallback and CameraSessionCallback). Fields are
 * untyped as their users read them with casts.
 */
public final class CameraHolder {
    public Object activity;
    public Object handler;
    public Object cameraId;
    public Object device;
    public Object session;
    public Object requestBuilder;

    /** Closes the capture session and the camera, which also turns the torch off. */
    public final void release() {
        if (session != null) {
            ((CameraCaptureSession) session).close();
            session = null;
        }
        if (device != null) {
            ((CameraDevice) device).close();
            device = null;
        }
        requestBuilder = null;
    }
}
