package ru.dratevik.app.common.android.ui.view.textview

import android.util.TypedValue

import com.google.android.material.button.MaterialButton

internal fun adjustTextSize(
    button: MaterialButton,
) {
    val maxFontSize = 16f
    val minFontSize = 8f

    button.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        // Shrink the text while it wraps, keeping it between the minimum and maximum size in sp
        val currentSize = button.textSize / button.resources.displayMetrics.scaledDensity
        // currentSize is in sp (48 px / scaledDensity 3 = 16). It drops 1 sp per layout while
        // wrapping, never below 8.
        if (button.lineCount > 1 && currentSize > minFontSize) {
            button.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (currentSize - 1).coerceIn(minFontSize, maxFontSize),
            )
        }
    }
}
