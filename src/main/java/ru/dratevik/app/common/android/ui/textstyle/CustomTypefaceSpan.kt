/*
 * A span that draws and measures text in a given Typeface and fakes bold or italic when the
 * paint's current style asks for a style the new font lacks.
 */
package ru.dratevik.app.common.android.ui.textstyle

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    private val typeface: Typeface
) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    private companion object {

        private fun applyTypeface(paint: TextPaint, typeface: Typeface?) {
            // Nothing changes when no typeface is given.
            val oldFontStyle: Int = paint.typeface?.style ?: Typeface.NORMAL
            val fontToSet: Typeface = typeface ?: return
            // Keeps the style bits the old font had and the new one lacks; e.g. old BOLD_ITALIC
            // (3) with an ITALIC (2) font gives 3 and ~2 = 1, so only bold is faked.
            val fakeStyleToSet = oldFontStyle and fontToSet.style.inv()
            if (fakeStyleToSet and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fakeStyleToSet and Typeface.ITALIC != 0) {
                // A negative horizontal skew slants the glyphs to imitate italic.
                paint.textSkewX = -0.25f
            }
            paint.typeface = fontToSet
        }
    }
}
