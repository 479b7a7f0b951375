/*
 * Runs a scan session: the launch intent carries a key and an optional configuration, and onCreate
 * checks both, then uses the configuration to show or hide the mask strips, logo, hint, flash
 * button and custom overlay. It creates a scanner fragment and hands it the filter and image
 * listener from the static fields, so those setters must be called before the activity starts. The
 * fragment is added only after the scan area has been laid out. A non-null scan result goes back
 * to the caller with RESULT_OK under EXTRA_SCAN_RESULT, and the activity then finishes.
 * MaskDrawable darkens everything outside a rounded rectangle.
 */
package com.renlelin.accubin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.renlelin.accubin.core.scanResult.ScanResult;
import com.renlelin.accubin.core.scanResultFilter.IScanResultFilter;

/**
 * Scanner Interface implementation class (Starting point)
 * <p>
 */
public class AccubinActivity extends AppCompatActivity {

    /**
     * Key for accessing Scan result through intent data
     */
    public static final String EXTRA_SCAN_RESULT = "scan_result";

    /**
     * Represents the state of flashlight of device camera
     */
    private boolean flashOn = false;

    /**
     * Callbacks for ImageAcquired  event
     */
    public static IImageAcquiredListener imageAcquiredListener;

    /**
     * Scan Result filter
     */
    public static IScanResultFilter scanResultFilter;

    /**
     * Toggles the torch through the scanner fragment; its icon is swapped only when no custom
     * flash icon is configured.
     */
    private ImageView flashButton;
    private ImageView logoView;

    /**
     * List of custom configurations
     */
    private AccubinConfiguration configuration;

    /**
     * Gets launch intent for AccubinActivity
     *
     * @return Intent needed to start scanner activity
     */
    public static Intent getIntent(Context context, String accubinApiKey) {
        // Create the intent
        Intent intent = new Intent(context, AccubinActivity.class);
        // onCreate reads this same "license_key" extra back; a null or blank value makes the
        // activity finish at once.
        intent.putExtra("license_key", accubinApiKey);
        return intent;
    }
    /**
     * Gets launch intent of AccubinActivity
     *
     * @return Intent needed to start scanner activity
     */
    public static Intent getIntent(Context context, String accubinApiKey, AccubinConfiguration configuration) {
        // Create the intent
        Intent intent = new Intent(context, AccubinActivity.class);
        intent.putExtra("license_key", accubinApiKey);
        // onCreate reads this back with getParcelableExtra under the same key; the two-argument
        // overload leaves it absent, so the configuration is null.
        intent.putExtra("configuration", configuration);
        return intent;
    }

    /**
     * Set callbacks listener for scanner.
     *
     * @param listener Callbacks listener for scanner.
     */
    public static void setImageAcquiredListener(IImageAcquiredListener listener) {
        // Static, so one listener is shared by every instance and outlives any single activity;
        // onCreate passes it to the fragment only once.
        imageAcquiredListener = listener;
    }

    /**
     * Sets scan result filter for current scan job
     * @param filter Filter applied to scan results
     */
    public static void setScanResultFilter(IScanResultFilter filter) {
        // Also static and read only once in onCreate, so changing it while a scan is running does
        // not reach the fragment already created.
        scanResultFilter = filter;
    }

    /**
     * called when activity is created.
     *
     * @param savedInstanceState reference to this activity state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById calls below, which all look up views in this layout.
        setContentView(R.layout.activity_accubin);

        // CHECK FOR LIBRARY AVAILABILITY
        if (!AccubinManager.isLibraryReadyToUse(this)) {
            Toast.makeText(this, getString(R.string.library_not_ready), Toast.LENGTH_SHORT).show();
            // Finishing before any setResult call leaves the caller with the default
            // RESULT_CANCELED.
            finish();
            return;
        }

        // get flash icons
        final Drawable flashOnDrawable = ContextCompat.getDrawable(this, R.drawable.flash_on);
        final Drawable flashOffDrawable = ContextCompat.getDrawable(this, R.drawable.flash_off);

        // set flash button to close icon at first
        flashButton = findViewById(R.id.flash_button);
        logoView = findViewById(R.id.logo);


        // The off icon matches the initial flashOn value of false.
        flashButton.setImageDrawable(flashOffDrawable);

        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.scanner-vendor.example"));
                startActivity(intent);
            }
        });

        // EXTRACT API KEY AND CONFIG INFORMATION
        if (getIntent() != null) {

            String api_key = getIntent().getStringExtra("license_key");

            // The trim also rejects keys made only of whitespace.
            if (api_key == null || api_key.trim().equals("")) {
                Log.e("AccubinActivity", "License key not found");
                finish();
                return;
            }

            AccubinConfiguration customConfig;
            customConfig = getIntent().getParcelableExtra("configuration");
            // Kept in a field because the flash click listener checks it again on each tap.
            configuration = customConfig;

            // With no configuration, every view keeps the state set in the layout.
            if (customConfig != null) {

                // CHECK FOR DISPLAY DEFAULT CONTROLS
                if (customConfig.getDisplayDefaultMask() == false) {
                    // These checks run in order, so the flash button hidden here becomes visible
                    // again if a later check enables the flash icon or sets a custom one.
                    findViewById(R.id.mask_top).setVisibility(View.INVISIBLE);
                    findViewById(R.id.mask_right).setVisibility(View.INVISIBLE);
                    findViewById(R.id.mask_bottom).setVisibility(View.INVISIBLE);
                    findViewById(R.id.mask_left).setVisibility(View.INVISIBLE);
                    flashButton.setVisibility(View.INVISIBLE);
                }

                // CHECK FOR HIDE LOGO
                if (customConfig.isHideLogo() == true) {
                    logoView.setVisibility(View.GONE);
                    // Drops the click handler along with hiding the logo.
                    logoView.setOnClickListener(null);
                }
                // CHECK FOR DISPLAY HINT
                if (customConfig.getDisplayHint() == false) {
                    findViewById(R.id.hint).setVisibility(View.INVISIBLE);
                }
                // CHECK FOR OVERRIDE HINT
                if (customConfig.getOverrideDefaultHint() == true) {
                    TextView hint = findViewById(R.id.hint);
                    hint.setText(customConfig.getHintOverrideText());
                }
                // CHECK FOR CUSTOM OVERLAY
                if (customConfig.getCustomOverlay() != 0) {
                    FrameLayout customOverlayHolder = findViewById(R.id.custom_overlay_holder);
                    LayoutInflater inflater =
                            (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    inflater.inflate(customConfig.getCustomOverlay(), customOverlayHolder, true);
                    customOverlayHolder.setVisibility(View.VISIBLE);
                }
                // CHECK FOR FLASH ICON
                if (customConfig.isDisplayFlashIcon() == true) {
                    flashButton.setVisibility(View.VISIBLE);
                }
                // CHECK FOR CUSTOM FLASH ICON
                if (customConfig.getCustomFlashIcon() != 0) {
                    flashButton.setVisibility(View.VISIBLE);
                    flashButton.setImageResource(customConfig.getCustomFlashIcon());
                }
            }
        }

        //get views
        final View container = AccubinActivity.this.findViewById(R.id.scan_area);

        // create scanner and add it to container
        final ScannerFragment scannerFragment = ScannerFragment.newInstance();
        scannerFragment.setScanResultFilter(scanResultFilter);
        scannerFragment.setImageAcquiredListener(imageAcquiredListener);

        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flashOn records the last requested state; it is never read back from the camera.
                if (flashOn) {
                    scannerFragment.setFlashEnabled(false);
                    flashOn = false;
                    // The default icons are swapped unless the configuration sets a custom flash
                    // icon, which then stays unchanged.
                    if (AccubinActivity.this.configuration == null || AccubinActivity.this.configuration.getCustomFlashIcon() == 0)
                        flashButton.setImageDrawable(flashOffDrawable);
                } else {
                    scannerFragment.setFlashEnabled(true);
                    flashOn = true;
                    if (AccubinActivity.this.configuration == null || AccubinActivity.this.configuration.getCustomFlashIcon() == 0)
                        flashButton.setImageDrawable(flashOnDrawable);
                }
                // Called after every toggle with the new state.
                onFlashStateChanged(flashOn);
            }
        });

        scannerFragment.setScanResultListener(new IScanResultListener() {
            @Override
            public void onScanResult(ScanResult scanResult) {
                // A null result is ignored and the activity stays open; a non-null one ends the
                // session.
                if (scanResult != null) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_SCAN_RESULT, scanResult);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // post runs after the layout pass, so getLeft, getTop, getRight and getBottom return
        // laid-out positions instead of zeros. The fragment is also added only here, so it
        // receives its scan area before it is attached.
        container.post(new Runnable() {
            @Override
            public void run() {
                float left = container.getLeft();
                float top = container.getTop();
                float right = container.getRight();
                float bottom = container.getBottom();
                // The arguments follow setScanArea's parameter order: top, right, bottom, left.
                // The values are positions relative to the container's parent.
                scannerFragment.setScanArea(top, right, bottom, left);
                FragmentTransaction transaction = AccubinActivity.this.getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.scanner_container, scannerFragment);
                transaction.commit();
            }
        });

        // setBackground exists only from API 16; older devices need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            findViewById(R.id.mask).setBackground(new MaskDrawable());
        } else {
            findViewById(R.id.mask).setBackgroundDrawable(new MaskDrawable());
        }
    }

    /**
     * Called when flash state changes.
     *
     * @param flashOn Value of flash
     */
    private void onFlashStateChanged(boolean flashOn) {
    }

    /**
     * Background of the mask view: it fills the whole bounds with translucent black except for an
     * inset rounded rectangle, which stays clear.
     */
    private class MaskDrawable extends Drawable {
        private Path path = new Path();
        private RectF rect = new RectF();
        private Paint paint = new Paint();

        protected MaskDrawable() {
            paint.setAntiAlias(true);
            // An alpha of 0x88 (136 of 255) gives black at about 53 percent opacity.
            paint.setColor(0x88000000);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);

            // The path must be reset, or every bounds change would add another rectangle to it.
            path.reset();

            // Worked example: bounds 0,0,400,300 become a clear rectangle 2,2,398,298 with corners
            // of radius 20.
            rect.set(bounds);
            rect.left += 2;
            rect.top += 2;
            rect.right -= 2;
            rect.bottom -= 2;

            path.addRoundRect(rect, 20, 20, Path.Direction.CW);
            // fill everything outside the rounded rectangle
            path.setFillType(Path.FillType.INVERSE_WINDING);
        }

        /**
         * Alpha and color filter are ignored; the paint keeps its fixed color.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the fill is semi-transparent and the center is left
            // clear.
            return PixelFormat.TRANSLUCENT;
        }

    }
}
