/*
 * When run, encodes content as a CODE_128 barcode into a fixed 400 by 400 pixel bitmap, whatever
 * any view's size, and sets it on imageView.
 */
package ru.dratevik.app.common.android.lib.barcodescanner

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.journeyapps.barcodescanner.BarcodeEncoder
import com.google.zxing.BarcodeFormat

class BarcodeToHolderImageViewRunnable(
    val holderView: View,
    val content: String,
    val imageView: ImageView
) : Runnable {
    override fun run() {

        val encoder = BarcodeEncoder()
        val bitmap: Bitmap = encoder.encodeBitmap(content, BarcodeFormat.CODE_128, 400, 400)
        imageView.setImageBitmap(bitmap)
    }
}
