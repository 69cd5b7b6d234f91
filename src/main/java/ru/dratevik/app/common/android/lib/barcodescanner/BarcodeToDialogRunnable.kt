/*
 * When run, encodes content as a CODE_128 barcode whose bitmap matches sizeView's width and height
 * at that moment, then sets it on imageView.
 */
package ru.dratevik.app.common.android.lib.barcodescanner

import android.graphics.Bitmap
import android.widget.ImageView

import com.journeyapps.barcodescanner.BarcodeEncoder
import com.google.zxing.BarcodeFormat

class BarcodeToDialogRunnable(
    val sizeView: ImageView,
    val content: String,
    val imageView: ImageView
) : Runnable {
    override fun run() {

        val encoder = BarcodeEncoder()
        val bitmap: Bitmap = encoder.encodeBitmap(content, BarcodeFormat.CODE_128, sizeView.width, sizeView.height)
        imageView.setImageBitmap(bitmap)
    }
}
