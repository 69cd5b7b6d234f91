/*
 * Goes from the search bar's barcode button to the scanner screen. It then hands a decoded EAN-13
 * result straight to the scanner view's callback and expects the search screen to show the
 * matching drug. Camera permission is granted first through Robolectric's shadow application.
 */
package ru.dratevik.app.common.android.framework.activivty

import android.Manifest
import android.app.Application
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.AppTest
import ru.dratevik.app.other.texts
import ru.dratevik.app.productsearch.productlist.SearchFragment

class BarcodeJobsTest : AppTest() {

    @Test
    fun aScannedBarcodeShowsItsDrug() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        activity.baseSearchActivityBinding.searchBarcode!!.performClick()
        assertTrue(awaitUntil { screen is BarcodeScannerFragment })
        // The camera is the boundary: hand the decoder's callback what a scan of p1's box gives.
        val view = (screen as BarcodeScannerFragment).binding.barcodeView.barcodeView
        // callback is a private field of BarcodeView and is read by reflection, so the test calls
        // the callback the fragment registered on that view.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(view) as BarcodeCallback
        // Result takes text, raw bytes, result points and format; only the text and the format are
        // given.
        callback.barcodeResult(BarcodeResult(Result("4601234567890", null, null, BarcodeFormat.EAN_13), null))
        assertTrue(awaitUntil { screen is SearchFragment && screen?.view.texts().any { "Парацетамол таблетки 500 мг" in it } })
    }
}
