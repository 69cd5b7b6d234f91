/*
 * When run, renders content as a CODE_128 barcode at the current laid-out width and height of
 * sizeView, which may be any View, and sets the bitmap on imageView.
 */
package ru.dratevik.app.common.android.lib.barcodescanner

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.journeyapps.barcodescanner.BarcodeEncoder
import com.google.zxing.BarcodeFormat

class BarcodeToImageViewRunnable(
    val sizeView: View,
    val content: String,
    val imageView: ImageView
) : Runnable {
    override fun run() {

        val encoder = BarcodeEncoder()
        val bitmap: Bitmap = encoder.encodeBitmap(content, BarcodeFormat.CODE_128, sizeView.width, sizeView.height)
        imageView.setImageBitmap(bitmap)
    }
}
