/*
 * Holds the scanner screen's options as plain fields with getters and setters, and moves them
 * between components as a Parcelable. writeToParcel writes the eight fields in one fixed order,
 * and the private Parcel constructor reads them back in that same order, so the two must always
 * change together. Booleans travel as ints, 1 for true and 0 for false. The two int fields hold
 * resource ids, where 0 means none or the default.
 */
package com.renlelin.accubin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Custom configuration of the scanner screen. By default the mask and the hint are shown and every
 * other option is off.
 */
public class AccubinConfiguration implements Parcelable {

    /**
     * The framework calls CREATOR to rebuild instances from a Parcel: createFromParcel hands the
     * parcel to the private constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<AccubinConfiguration> CREATOR = new Creator<AccubinConfiguration>() {
        @Override
        public AccubinConfiguration createFromParcel(Parcel in) {
            return new AccubinConfiguration(in);
        }

        @Override
        public AccubinConfiguration[] newArray(int size) {
            return new AccubinConfiguration[size];
        }
    };

    /**
     * Mask and hint start on, the other flags start false, the hint text starts null and both
     * resource ids start at 0, matching the class doc's defaults.
     */
    private boolean displayDefaultMask = true;
    private boolean hideLogo;
    private boolean displayHint = true;
    private boolean overrideDefaultHint;
    private String hintOverrideText;
    private int customOverlay;
    private boolean displayFlashIcon;
    private int customFlashIcon;

    public AccubinConfiguration() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, and any nonzero int restores a boolean as
     * true; adding, removing or swapping a field on only one side shifts every later read.
     */
    private AccubinConfiguration(Parcel in) {
        displayDefaultMask = in.readInt() != 0;
        hideLogo = in.readInt() != 0;
        displayHint = in.readInt() != 0;
        overrideDefaultHint = in.readInt() != 0;
        // A hint text that was never set is written and read back as null by Parcel's string
        // methods.
        hintOverrideText = in.readString();
        customOverlay = in.readInt();
        displayFlashIcon = in.readInt() != 0;
        customFlashIcon = in.readInt();
    }

    public boolean getDisplayDefaultMask() {
        return displayDefaultMask;
    }

    /**
     * @param displayDefaultMask false hides the mask sides and the flash button
     */
    public void setDisplayDefaultMask(boolean displayDefaultMask) {
        this.displayDefaultMask = displayDefaultMask;
    }

    public boolean isHideLogo() {
        return hideLogo;
    }

    public void setHideLogo(boolean hideLogo) {
        this.hideLogo = hideLogo;
    }

    public boolean getDisplayHint() {
        return displayHint;
    }

    public void setDisplayHint(boolean displayHint) {
        this.displayHint = displayHint;
    }

    public boolean getOverrideDefaultHint() {
        return overrideDefaultHint;
    }

    /**
     * @param overrideDefaultHint true replaces the hint with {@link #getHintOverrideText()}
     */
    public void setOverrideDefaultHint(boolean overrideDefaultHint) {
        this.overrideDefaultHint = overrideDefaultHint;
    }

    public String getHintOverrideText() {
        return hintOverrideText;
    }

    public void setHintOverrideText(String hintOverrideText) {
        this.hintOverrideText = hintOverrideText;
    }

    public int getCustomOverlay() {
        return customOverlay;
    }

    /**
     * @param customOverlay layout resource shown over the scanner, or 0 for none
     */
    public void setCustomOverlay(int customOverlay) {
        this.customOverlay = customOverlay;
    }

    public boolean isDisplayFlashIcon() {
        return displayFlashIcon;
    }

    public void setDisplayFlashIcon(boolean displayFlashIcon) {
        this.displayFlashIcon = displayFlashIcon;
    }

    public int getCustomFlashIcon() {
        return customFlashIcon;
    }

    /**
     * @param customFlashIcon drawable resource of the flash button, or 0 for the default icons
     */
    public void setCustomFlashIcon(int customFlashIcon) {
        this.customFlashIcon = customFlashIcon;
    }

    /**
     * Returns 0 because the parcel holds only ints and strings, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Example: a default configuration writes 1, 0, 1, 0, a null string, 0, 0, 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(displayDefaultMask ? 1 : 0);
        dest.writeInt(hideLogo ? 1 : 0);
        dest.writeInt(displayHint ? 1 : 0);
        dest.writeInt(overrideDefaultHint ? 1 : 0);
        dest.writeString(hintOverrideText);
        dest.writeInt(customOverlay);
        dest.writeInt(displayFlashIcon ? 1 : 0);
        dest.writeInt(customFlashIcon);
    }
}
