package ru.dratevik.app.common.android.lib.barcodescanner

import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

object BarcodeGenerateHelper {

    /**
     * Draws [number] as a CODE_128 barcode into [imageView]. An empty number leaves the view as it
     * is.
     */
    @JvmStatic
    fun generateBarcodeToImageView(imageView: ImageView, number: String) {
        if (number.isEmpty()) return
        val bitmap = BarcodeEncoder().encodeBitmap(number, BarcodeFormat.CODE_128, 600, 150)
        imageView.setImageBitmap(bitmap)
    }
}
