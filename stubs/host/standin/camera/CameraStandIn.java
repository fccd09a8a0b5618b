package standin.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowTextureView;

import java.util.List;

/**
 * Stand-in for the device's camera (a host): a fingertip on the lens, lit by the torch, whose red level pulses at
 * beatsPerMinute (set by the run). It is four Robolectric shadows, registered in robolectric.properties:
 * - Device: the device has one camera, "0", back-facing with a flash, as Robolectric's camera shadows open it;
 * - Opened: that camera once open, delivering session callbacks on the caller's looper when no handler is given;
 * - Session: frames flow into the preview surface while the app's latest capture session repeats its preview request,
 *   until that session closes (closing an older one, or closing again, leaves them flowing);
 * - Preview: the preview TextureView has its surface at once, and getBitmap() is the current frame, solid red at
 *   the level of this moment (black while no frames flow).
 * The app's own code (HeartBeatActivity, CameraDeviceCallback, CameraSessionCallback, MeasurementTimer, FrameSampler)
 * opens the camera, samples the frames and computes the bpm.
 */
public final class CameraStandIn {
    /** The pulse the frames show, beats per minute. */
    public static volatile int beatsPerMinute = 72;
    /** The session whose repeating request delivers the frames; none while no frames flow. */
    private static volatile Session streaming;

    private CameraStandIn() {
    }

    /** The red level of the frame at time millis (wall clock, as the app stamps its samples): 175 to 235. */
    static int redAt(long millis) {
        return (int) Math.round(205 + 30 * Math.cos(2 * Math.PI * beatsPerMinute * millis / 60000.0));
    }

    @Implements(CameraManager.class)
    public static class Device extends ShadowCameraManager {
        @Implementation
        @Override
        protected String[] getCameraIdList() throws CameraAccessException {
            if (super.getCameraIdList().length == 0) {
                CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
                ShadowCameraCharacteristics shadow = org.robolectric.shadow.api.Shadow.extract(back);
                shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
                shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
                addCamera("0", back);
            }
            return super.getCameraIdList();
        }
    }

    /** The opened camera: as on a device, a null handler delivers the session's callbacks on the caller's looper. */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl")
    public static class Opened extends ShadowCameraDeviceImpl {
        @Implementation
        @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler)
                throws CameraAccessException {
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class Session extends ShadowCameraCaptureSessionImpl {
        @Implementation
        @Override
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback listener, Handler handler)
                throws CameraAccessException {
            streaming = this;
            return super.setRepeatingRequest(request, listener, handler);
        }

        @Implementation
        @Override
        protected void close() {
            if (streaming == this) {
                streaming = null;
            }
            super.close();
        }

        @org.robolectric.annotation.Resetter
        public static void reset() {
            streaming = null;
        }
    }

    @Implements(TextureView.class)
    public static class Preview extends ShadowTextureView {
        @RealObject
        private TextureView preview;
        private SurfaceTexture surface;

        @Implementation
        protected SurfaceTexture getSurfaceTexture() {
            if (surface == null) {
                surface = new SurfaceTexture(false);
            }
            return surface;
        }

        @Implementation
        protected boolean isAvailable() {
            return true;
        }

        @Implementation
        protected Bitmap getBitmap() {
            Bitmap frame = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
            frame.eraseColor(streaming != null ? Color.rgb(redAt(System.currentTimeMillis()), 30, 40) : Color.BLACK);
            return frame;
        }
    }
}
