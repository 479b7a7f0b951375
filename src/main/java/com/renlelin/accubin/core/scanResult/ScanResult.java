/*
 * Carries a decoded barcode's text and format name as two immutable strings, and is Parcelable so
 * that a result can travel in an Intent extra. The creator reads text and then format, the same
 * order writeToParcel writes them.
 */
package com.renlelin.accubin.core.scanResult;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A decoded barcode: its text and its format.
 */
public class ScanResult implements Parcelable {

    public static final Creator<ScanResult> CREATOR = new Creator<ScanResult>() {
        @Override
        public ScanResult createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the first string read becomes the
            // text and the second the format.
            return new ScanResult(in.readString(), in.readString());
        }

        @Override
        public ScanResult[] newArray(int size) {
            return new ScanResult[size];
        }
    };

    private final String text;
    private final String format;

    public ScanResult(String text, String format) {
        this.text = text;
        this.format = format;
    }

    /**
     * @return the decoded text
     */
    public String getText() {
        return text;
    }

    /**
     * @return the barcode format, such as QR_CODE
     */
    public String getFormat() {
        return format;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(format);
    }
}
