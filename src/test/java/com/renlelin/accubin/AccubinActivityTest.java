/*
 * Drives the scanner activity under Robolectric on a device that reports a camera, feeding
 * synthetic NV21 frames straight into its scanner fragment. Helpers build a white 640x480 frame
 * with a QR code drawn into the luminance plane, render the flash button's icon to a bitmap to
 * read one pixel's colour, and read the torch mode through the camera's parameters. The tests
 * cover launch with a valid key, a blank key and no camera; how each configuration option shows,
 * hides or replaces views; torch toggling; returning a decoded result; the static filter and frame
 * listener; the logo link; and the mask's drawing.
 */
package com.renlelin.accubin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renlelin.accubin.core.scanResult.ScanResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes Drawables and Canvas draw real pixels, so the colours read back from
 * bitmaps are meaningful.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccubinActivityTest {
    // The camera's preview frames are 640x480 under Robolectric.
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;
    /**
     * A 120-pixel code centred in the frame has its corner at 260,180, since (640 - 120) / 2 = 260
     * and (480 - 120) / 2 = 180.
     */
    private static final int QR_SIZE = 120;
    // The colours at the top of the flash icons.
    private static final int ON = 0xFFFFC107;
    /**
     * ON and OFF are the full ARGB values expected at pixel 24,6 of a 48x48 rendering of the flash
     * icon.
     */
    private static final int OFF = 0xFF616161;

    private Context context;

    /**
     * The shadow package manager reports a camera, so the availability check passes unless a test
     * turns the feature off again.
     */
    @Before
    public void deviceWithCamera() {
        context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    @After
    public void clearStaticListeners() {
        // The activity's listener and filter are static, so without this reset one test's lambdas
        // would still be active in the next test.
        AccubinActivity.setImageAcquiredListener(null);
        AccubinActivity.setScanResultFilter(null);
    }

    private AccubinActivity start(Intent intent) {
        // setup runs create, start, resume and visible, so layout and fragment transactions are
        // done before any view is inspected.
        return Robolectric.buildActivity(AccubinActivity.class, intent).setup().get();
    }

    private static ScannerFragment scanner(AccubinActivity activity) {
        // Gives null when the activity finished before adding the fragment, which the blank-key
        // and no-camera tests rely on.
        return (ScannerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.scanner_container);
    }

    /** An NV21 frame, white but for a QR code holding text with its corner at x, y. */
    private static byte[] frameWithQrCode(String text, int x, int y) throws Exception {
        // NV21 holds a full Y plane plus half as many interleaved chroma bytes: 640x480 gives
        // 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
        // Luminance 255 makes the background white, and 128 is neutral chroma, so only the drawn
        // modules are dark.
        java.util.Arrays.fill(frame, 0, WIDTH * HEIGHT, (byte) 255);
        java.util.Arrays.fill(frame, WIDTH * HEIGHT, frame.length, (byte) 128);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        for (int row = 0; row < QR_SIZE; row++) {
            for (int column = 0; column < QR_SIZE; column++) {
                // BitMatrix is indexed column first; each set module becomes a zero Y byte at (y +
                // row) * 640 + x + column, so x and y must leave 120 pixels of room.
                if (code.get(column, row)) {
                    frame[(y + row) * WIDTH + x + column] = 0;
                }
            }
        }
        return frame;
    }

    private static void showFrame(AccubinActivity activity, byte[] frame) {
        // The frame goes straight to the fragment's preview callback; the opened camera only
        // supplies the parameters from which the fragment reads the preview size.
        scanner(activity).onPreviewFrame(frame, Camera.open());
    }

    private static byte[] frameWithQrCodeInCentre(String text) throws Exception {
        return frameWithQrCode(text, (WIDTH - QR_SIZE) / 2, (HEIGHT - QR_SIZE) / 2);
    }

    @Test
    public void launchWithKeyAddsScannerThatScansOnlyTheScanArea() throws Exception {
        AccubinActivity activity = start(AccubinActivity.getIntent(context, "key"));

        assertTrue(scanner(activity) != null);
        // The scan area is the centred container: a code in the frame's corner lies outside it.
        showFrame(activity, frameWithQrCode("corner", 0, 0));
        // The corner code lies outside the scan area, so nothing was returned and the screen stays
        // open.
        assertFalse(activity.isFinishing());
        showFrame(activity, frameWithQrCodeInCentre("centre"));
        // A code inside the area is decoded and passed on, and the activity finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankKeyEndsTheScreenWithoutScanner() {
        // A key of only spaces counts as blank, so the activity finishes before it adds the
        // scanner.
        AccubinActivity activity = start(AccubinActivity.getIntent(context, "  "));

        assertTrue(activity.isFinishing());
        assertEquals(null, scanner(activity));
    }

    @Test
    public void deviceWithoutCameraGetsToastAndScreenEndsWithoutScanner() {
        // Overrides the @Before setting for this test only, so the availability check fails.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);

        AccubinActivity activity = start(AccubinActivity.getIntent(context, "key"));

        assertEquals(context.getString(R.string.library_not_ready), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(null, scanner(activity));
    }

    @Test
    public void configurationHidesAndReplacesViews() {
        AccubinConfiguration configuration = new AccubinConfiguration();
        configuration.setDisplayDefaultMask(false);
        configuration.setHideLogo(true);
        configuration.setDisplayHint(false);
        configuration.setOverrideDefaultHint(true);
        configuration.setHintOverrideText("Scan the ticket");
        // The overlay is checked only through the holder's child count, so the content of the
        // chosen layout does not matter here.
        configuration.setCustomOverlay(android.R.layout.simple_list_item_1);

        AccubinActivity activity = start(AccubinActivity.getIntent(context, "key", configuration));

        // Turning off the default mask must leave the four mask sides and the flash button
        // invisible rather than gone.
        for (int side : new int[] {R.id.mask_top, R.id.mask_right, R.id.mask_bottom, R.id.mask_left, R.id.flash_button}) {
            assertEquals(View.INVISIBLE, activity.findViewById(side).getVisibility());
        }
        View logo = activity.findViewById(R.id.logo);
        assertEquals(View.GONE, logo.getVisibility());
        // A hidden logo must also lose its click listener, so it cannot be tapped to open the
        // link.
        assertFalse(logo.hasOnClickListeners());
        TextView hint = activity.findViewById(R.id.hint);
        assertEquals(View.INVISIBLE, hint.getVisibility());
        // The override text is applied to the hint even though the hint itself is hidden.
        assertEquals("Scan the ticket", hint.getText().toString());
        FrameLayout overlay = activity.findViewById(R.id.custom_overlay_holder);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(1, overlay.getChildCount());
    }

    @Test
    public void defaultConfigurationKeepsTheLayout() {
        AccubinActivity activity = start(AccubinActivity.getIntent(context, "key", new AccubinConfiguration()));

        for (int id : new int[] {R.id.mask_top, R.id.flash_button, R.id.logo, R.id.hint}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(context.getString(R.string.accubin_hint),
                ((TextView) activity.findViewById(R.id.hint)).getText().toString());
        // With the overlay id left at 0, its holder stays gone.
        assertEquals(View.GONE, activity.findViewById(R.id.custom_overlay_holder).getVisibility());
    }

    @Test
    public void flashIconOptionsShowTheButtonOverAHiddenMask() {
        AccubinConfiguration configuration = new AccubinConfiguration();
        configuration.setDisplayDefaultMask(false);
        configuration.setDisplayFlashIcon(true);
        // displayFlashIcon brings the flash button back even though the mask is off.
        assertEquals(View.VISIBLE, start(AccubinActivity.getIntent(context, "key", configuration))
                .findViewById(R.id.flash_button).getVisibility());

        configuration.setDisplayFlashIcon(false);
        // A custom flash icon alone also shows the button, and its colour proves the custom
        // drawable is the one drawn.
        configuration.setCustomFlashIcon(R.drawable.flash_on);
        ImageView flash = start(AccubinActivity.getIntent(context, "key", configuration)).findViewById(R.id.flash_button);
        assertEquals(View.VISIBLE, flash.getVisibility());
        assertEquals(ON, iconColour(flash));
    }

    private static String torch() {
        return Camera.open().getParameters().getFlashMode();
    }

    private static int iconColour(ImageView button) {
        Drawable icon = button.getDrawable();
        // The icon is drawn at 48x48 and sampled at 24,6, near the top centre, where the ON and
        // OFF colours are expected.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 48, 48);
        icon.draw(new Canvas(bitmap));
        return bitmap.getPixel(24, 6);
    }

    @Test
    public void flashButtonTogglesTorchAndIcon() {
        ImageView flash = start(AccubinActivity.getIntent(context, "key")).findViewById(R.id.flash_button);
        // A fresh screen starts with the torch off and the off icon shown.
        assertEquals(OFF, iconColour(flash));

        flash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, torch());
        assertEquals(ON, iconColour(flash));
        flash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, torch());
        assertEquals(OFF, iconColour(flash));

        // A custom icon stays while the torch switches.
        AccubinConfiguration configuration = new AccubinConfiguration();
        configuration.setCustomFlashIcon(R.drawable.flash_on);
        flash = start(AccubinActivity.getIntent(context, "key", configuration)).findViewById(R.id.flash_button);
        flash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, torch());
        flash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, torch());
        // After two clicks the torch is off again, yet the icon still shows the custom drawable's
        // ON colour.
        assertEquals(ON, iconColour(flash));
    }

    @Test
    public void barcodeInScanAreaIsReturnedToTheCaller() throws Exception {
        AccubinActivity activity = start(AccubinActivity.getIntent(context, "key"));

        // The code is centred in the frame and so lies inside the scan area.
        showFrame(activity, frameWithQrCodeInCentre("ticket-42"));

        assertTrue(activity.isFinishing());
        // The result comes back as RESULT_OK with the ScanResult under EXTRA_SCAN_RESULT; QR_CODE
        // is the name of ZXing's format constant.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ScanResult result = shadowOf(activity).getResultIntent().getParcelableExtra(AccubinActivity.EXTRA_SCAN_RESULT);
        assertEquals("ticket-42", result.getText());
        assertEquals("QR_CODE", result.getFormat());
    }

    @Test
    public void staticFilterAndImageListenerReachTheScanner() throws Exception {
        // A one-element array lets the lambda store the frame it receives, because a local
        // captured by a lambda must be effectively final.
        byte[][] acquired = new byte[1][];
        AccubinActivity.setImageAcquiredListener((image, width, height) -> acquired[0] = image);
        // The filter rejects texts that start with rejected, so the first frame is decoded but
        // dropped and the screen stays open.
        AccubinActivity.setScanResultFilter(result -> !result.getText().startsWith("rejected"));
        AccubinActivity activity = start(AccubinActivity.getIntent(context, "key"));
        byte[] frame = frameWithQrCodeInCentre("rejected-1");

        showFrame(activity, frame);

        // assertSame shows the listener received the very array that was passed in.
        assertSame(frame, acquired[0]);
        assertFalse(activity.isFinishing());
        showFrame(activity, frameWithQrCodeInCentre("accepted-1"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoOpensTheVendorSite() {
        AccubinActivity activity = start(AccubinActivity.getIntent(context, "key"));

        activity.findViewById(R.id.logo).performClick();

        // The shadow records the started intent instead of launching it, so its action and data
        // can be checked.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://www.scanner-vendor.example", opened.getDataString());
    }

    @Test
    public void maskDarkensAllButTheRoundedHole() {
        Drawable mask = start(AccubinActivity.getIntent(context, "key")).findViewById(R.id.mask).getBackground();
        // With bounds of 100x50, the centre of the mask's hole lies at 50,25.
        Bitmap bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);

        mask.setBounds(0, 0, 100, 50);
        mask.draw(new Canvas(bitmap));

        // 0x88000000 is black at alpha 0x88: pixels 0,25 and 4,4 must have that shade, while 50,25
        // and 96,25, inside the hole, must be fully transparent.
        assertEquals(0x88000000, bitmap.getPixel(0, 25));
        assertEquals(0x88000000, bitmap.getPixel(4, 4));
        assertEquals(0, bitmap.getPixel(50, 25));
        assertEquals(0, bitmap.getPixel(96, 25));
    }
}
