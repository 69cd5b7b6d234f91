/*
 * Handles a launcher result for MainActivityReDesign; mode decides how res is read. Mode 0 treats
 * it as a barcode result, mode 1 as a voice result, and any other value as a permission map. Both
 * activity-result modes accept RESULT_OK and RESULT_CANCELED, so a cancelled result that still
 * carries data is used.
 */
package ru.dratevik.app.common.android.framework.activivty

import android.app.Activity
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ru.dratevik.app.main.MainActivityReDesign

internal class SearchActivityResultCallback(
    private val activity: MainActivityReDesign,
    private val mode: Int
) : ActivityResultCallback<Any> {

    /**
     * Each branch casts res, so a mode that does not match the launcher's result type throws
     * ClassCastException.
     */
    override fun onActivityResult(res: Any) {
        when (mode) {
            0 -> {
                res as ActivityResult
                val resultCode = res.resultCode
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                    val intent = res.data
                    if (intent != null) {
                        val result = intent.getStringExtra("barcode")
                        if (result != null) {
                            val bundle = Bundle().apply {
                                putString("barcode", result)
                                // forced_dialog goes to the search screen with the scanned code.
                                putBoolean("forced_dialog", true)
                            }
                            activity.openSearchFragment(bundle)
                        }
                    }
                }
            }
            1 -> {
                res as ActivityResult
                val resultCode = res.resultCode
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                    // The recognizer's list may be null; the view model decides the text, and the
                    // callback writes it to the field on the UI thread.
                    activity.viewModel?.openVoiceInputResult(
                        res.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ) { text ->
                        activity.runOnUiThread { activity.baseSearchActivityBinding.searchField?.setText(text) }
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                res as Map<String, Boolean>
                // openBarcodeScanner runs once for each granted entry; a request for CAMERA alone
                // gives one call.
                for (k in res.entries) {
                    if (k.value) {
                        activity.openBarcodeScanner()
                    }
                }
            }
        }
    }

}
