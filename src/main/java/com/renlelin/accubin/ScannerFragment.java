/*
 * Runs the device camera behind a SurfaceView and tries to decode a barcode from every preview
 * frame with ZXing. The camera is opened in onResume and released in onPause, while the surface
 * callbacks record whether the display surface exists; the preview starts from whichever of the
 * two happens last. Each frame goes first to the image listener, then is cropped to the scan area
 * and decoded. A decoded result reaches the result listener only when no filter is set or the
 * filter accepts it. The host sets listeners, filter, scan area and torch through plain fields,
 * before or during use.
 */
package com.renlelin.accubin;

import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.renlelin.accubin.core.scanResult.ScanResult;
import com.renlelin.accubin.core.scanResultFilter.IScanResultFilter;

import java.io.IOException;

/**
 * Shows the camera preview and decodes barcodes inside the scan area of each preview frame.
 */
public class ScannerFragment extends Fragment implements Camera.PreviewCallback, SurfaceHolder.Callback {

    private static final String TAG = "ScannerFragment";

    /**
     * A single reader serves every frame; it is used only from decode, which resets it after each
     * attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    private IScanResultFilter scanResultFilter;
    private IImageAcquiredListener imageAcquiredListener;
    private IScanResultListener scanResultListener;

    /**
     * Scan area in the coordinates of this fragment's view; all 0 scans the whole frame.
     */
    private float areaTop, areaRight, areaBottom, areaLeft;

    private boolean flashEnabled;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume checks it, so a camera opened
     * after the surface appeared still starts its preview.
     */
    private boolean surfaceReady;
    private SurfaceView preview;
    private Camera camera;

    public static ScannerFragment newInstance() {
        return new ScannerFragment();
    }

    public void setScanResultFilter(IScanResultFilter filter) {
        scanResultFilter = filter;
    }

    public void setImageAcquiredListener(IImageAcquiredListener listener) {
        imageAcquiredListener = listener;
    }

    public void setScanResultListener(IScanResultListener listener) {
        scanResultListener = listener;
    }

    /**
     * Sets the part of the view whose barcodes are scanned.
     */
    public void setScanArea(float top, float right, float bottom, float left) {
        areaTop = top;
        areaRight = right;
        areaBottom = bottom;
        areaLeft = left;
    }

    /**
     * Switches the torch; it is applied when the camera opens if it isn't open yet.
     */
    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
        // Before onResume or after onPause the camera is null, so only the field is stored, and
        // onResume applies it later.
        if (camera != null) {
            applyFlash();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preview = new SurfaceView(inflater.getContext());
        preview.getHolder().addCallback(this);
        return preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Camera.open returns null when there is no back-facing camera and throws when the
            // camera cannot be opened; in both cases the fragment keeps no camera and shows no
            // preview.
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "Camera could not be opened", e);
        }
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(this);
        applyFlash();
        if (surfaceReady) {
            startPreview();
        }
    }

    @Override
    public void onPause() {
        if (camera != null) {
            // The callback is cleared before release so that no frame arrives for a released
            // camera. The field is nulled so that setFlashEnabled and surfaceCreated skip the
            // camera until the next onResume.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The size is read from the camera's parameters on every frame, so it always matches the
        // preview size the camera is set to.
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (imageAcquiredListener != null) {
            imageAcquiredListener.onImageAcquired(data, size.width, size.height);
        }
        ScanResult result = decode(data, size.width, size.height);
        // A result the filter rejects, or one with no listener to take it, is dropped, and
        // scanning goes on with the next frame.
        if (result != null && (scanResultFilter == null || scanResultFilter.accept(result))
                && scanResultListener != null) {
            scanResultListener.onScanResult(result);
        }
    }

    /**
     * Binds the preview to this fragment's surface; if that binding throws IOException, the error
     * is logged and startPreview is never reached.
     */
    private void startPreview() {
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "Camera preview could not be shown", e);
        }
    }

    private void applyFlash() {
        Camera.Parameters parameters = camera.getParameters();
        // Torch mode keeps the flash lit for the whole preview; FLASH_MODE_OFF turns it off.
        parameters.setFlashMode(flashEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /**
     * Decodes the part of an NV21 frame that the scan area covers, scaled from view to frame size.
     */
    private ScanResult decode(byte[] data, int width, int height) {
        // Without a laid-out view, or with an empty or inverted area, the crop stays the whole
        // frame.
        int left = 0, top = 0, right = width, bottom = height;
        View view = getView();
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0 && areaRight > areaLeft && areaBottom > areaTop) {
            // Example: for a 640x480 frame under a 1080x810 view the scale is 0.5926, so an area
            // from x 390 to 690 maps to frame columns 231 to 408 after truncation; the results are
            // then clamped to the frame.
            float scaleX = (float) width / view.getWidth();
            float scaleY = (float) height / view.getHeight();
            left = Math.max(0, (int) (areaLeft * scaleX));
            top = Math.max(0, (int) (areaTop * scaleY));
            right = Math.min(width, (int) (areaRight * scaleX));
            bottom = Math.min(height, (int) (areaBottom * scaleY));
        }
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(data, width, height, left, top, right - left, bottom - top, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return new ScanResult(result.getText(), result.getBarcodeFormat().name());
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs on success and on failure alike, so no state from one frame carries into the
            // next.
            reader.reset();
        }
    }
}
