package ru.dratevik.app.common.android.lib.barcodescanner

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Same as the dialog variant, but the size source can be any View.
 */
class BarcodeToImageViewRunnable(
    val sizeView: View,
    val content: String,
    val imageView: ImageView
) : Runnable {
    override fun run() {

        BarcodeEncoder()
        // Reads width and height at run time. Before layout both are 0.
        val bitmap: Bitmap = BarcodeEncoder.a(
            sizeView.width,
            sizeView.height,
            content
        )
        imageView.setImageBitmap(bitmap)
    }
}
