/*
 * Shows a camera preview that decodes one barcode, passes its text to the parent fragment manager
 * as a fragment result, then navigates back. The scanner view is set up once the view exists. It
 * is resumed and paused along with the fragment, and it is paused and stops decoding before the
 * view is destroyed. On start, BarcodeScanUIBar hides the toolbar and banner.
 */
package ru.dratevik.app.common.android.framework.activivty

import android.os.Bundle
import android.view.View

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.camera.CameraSettings

import dagger.hilt.android.AndroidEntryPoint

import ru.dratevik.app.databinding.FragmentBarcodeScannerBinding

@AndroidEntryPoint
class BarcodeScannerFragment : Hilt_BarcodeScannerFragment<FragmentBarcodeScannerBinding>(FragmentBarcodeScannerBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Use AUTO FOCUS
        val settings = CameraSettings().apply {
            focusMode = CameraSettings.FocusMode.AUTO
        }

        binding.barcodeView.apply {
            cameraSettings = settings
            decoderFactory = DefaultDecoderFactory()
            // decodeSingle reports only the first barcode decoded, so navigation happens at most
            // once per scan.
            decodeSingle(object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult) {
                    Bundle().apply {
                        putParcelable("NAV_ARGUMENTS", BarcodeScanResult(productBarcodeNumberId = result.text))
                        // Listeners on the parent fragment manager for DEFAULT_RESULT_KEY read the
                        // BarcodeScanResult under NAV_ARGUMENTS.
                        parentFragmentManager.setFragmentResult("DEFAULT_RESULT_KEY", this)
                    }

                    onBackPressed()
                }

                override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) = Unit
            })
        }

        binding.exitImageButton.setOnClickListener { onBackPressed() }
    }

    override fun onStart() {
        super.onStart()
        setUiBar(BarcodeScanUIBar)
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun onDestroyView() {
        binding.barcodeView.pause()
        binding.barcodeView.barcodeView.stopDecoding()
        super.onDestroyView()
    }
}
