package com.renlelin.accubin;

import com.renlelin.accubin.core.scanResult.ScanResult;

/**
 * Callbacks for scan results.
 */
public interface IScanResultListener {

    /**
     * Called when a barcode is decoded and passes the scan result filter.
     *
     * @param scanResult the decoded barcode
     */
    void onScanResult(ScanResult scanResult);
}
