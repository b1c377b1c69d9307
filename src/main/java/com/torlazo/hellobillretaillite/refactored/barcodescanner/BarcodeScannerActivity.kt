/*
 * Runs a zxing barcode scan in a view-bound layout. onCreate inflates the binding, hands its
 * scanner view to a CaptureManager and starts decoding; every later lifecycle, state and
 * permission callback is forwarded to that manager, and key presses go to the scanner view first.
 */
package com.torlazo.hellobillretaillite.refactored.barcodescanner

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.CaptureManager
import com.torlazo.hellobillretaillite.databinding.ActivityBarcodeScannerBinding

/**
 * The app's capture screen for ScanOptions.setCaptureActivity: the camera preview with the scan
 * frame (DecoratedBarcodeView), driven by zxing's CaptureManager, which reads the options from the
 * intent and returns the scanned contents as the activity result.
 */
class BarcodeScannerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBarcodeScannerBinding
    private lateinit var capture: CaptureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The manager needs the inflated scanner view, so it is built after setContentView; every
        // override below assumes onCreate has already set capture.
        capture = CaptureManager(this, binding.zxingBarcodeScanner)
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    /**
     * The manager reacts to the camera permission answer, starting the preview once it is granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys the scanner view consumes return true and stop here; any other key falls through to
        // the default activity handling.
        return binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
}
