package ru.dallavex.sdk.utils

import android.graphics.Bitmap

/**
 * A banner image as the SDK loads it: an SVG document or a decoded bitmap.
 */
sealed class Image {
    class Svg(val content: String) : Image()

    class BitmapImg(val bitmap: Bitmap) : Image()
}
