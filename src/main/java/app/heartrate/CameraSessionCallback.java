/*
 * Once the session is configured, stores it in the CameraHolder. It then starts a repeating
 * request that keeps drawing frames to the preview Surface with the flash lit. The builder, device
 * and session all live in the shared holder.
 */
package app.heartrate;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import camera.CameraHolder;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraDeviceCallback deviceCallback;

    public CameraSessionCallback(CameraDeviceCallback cameraDeviceCallback) {
        this.deviceCallback = cameraDeviceCallback;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        // Only logs, so no repeating request starts and no frames reach the surface.
        Log.println(6, "camera", "Session configuration failed");
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        CameraDeviceCallback cameraDeviceCallback = this.deviceCallback;
        CameraHolder holder = cameraDeviceCallback.holder;
        holder.session = cameraCaptureSession;
        try {
            // Template 1 is TEMPLATE_PREVIEW. FLASH_MODE 2 is FLASH_MODE_TORCH, which keeps the
            // flash on for every frame of the repeating request.
            holder.requestBuilder = ((CameraDevice) holder.device).createCaptureRequest(1);
            ((CaptureRequest.Builder) holder.requestBuilder).addTarget(cameraDeviceCallback.surface);
            ((CaptureRequest.Builder) holder.requestBuilder).set(CaptureRequest.FLASH_MODE, 2);
            ((CameraCaptureSession) holder.session).setRepeatingRequest(((CaptureRequest.Builder) holder.requestBuilder).build(), null, null);
        } catch (CameraAccessException e) {
            if (e.getMessage() != null) {
                Log.println(6, "camera", e.getMessage());
            }
        }
    }
}
