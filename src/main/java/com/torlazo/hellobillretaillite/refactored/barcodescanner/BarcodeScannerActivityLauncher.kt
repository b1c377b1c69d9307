/*
 * Starts BarcodeScannerActivity for one-dimensional barcodes through a launcher the caller has
 * registered. The scan result goes to that launcher's callback.
 */
package com.torlazo.hellobillretaillite.refactored.barcodescanner

import androidx.activity.result.ActivityResultLauncher
import com.journeyapps.barcodescanner.ScanOptions

object BarcodeScannerActivityLauncher {
    fun launch(barcodeLauncher: ActivityResultLauncher<ScanOptions>) {
        val options = ScanOptions()
        options.setPrompt("Scan a barcode")
        options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES)
        options.setBeepEnabled(false)
        // Asks the scanner to save an image of the scanned barcode with the result.
        options.setBarcodeImageEnabled(true)
        options.setOrientationLocked(true)
        options.setCaptureActivity(BarcodeScannerActivity::class.java)
        barcodeLauncher.launch(options)
    }
}
