package com.renlelin.accubin.core.scanResultFilter;

import com.renlelin.accubin.core.scanResult.ScanResult;

/**
 * Decides which scan results reach the caller.
 */
public interface IScanResultFilter {

    /**
     * @param scanResult a decoded barcode
     * @return true to pass the result on, false to keep scanning
     */
    boolean accept(ScanResult scanResult);
}
