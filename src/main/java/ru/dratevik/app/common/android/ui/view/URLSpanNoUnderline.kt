package ru.dratevik.app.common.android.ui.view

import android.graphics.Typeface
import android.text.TextPaint
import ru.dratevik.app.common.android.ui.textstyle.CustomURLSpan

class URLSpanNoUnderline(
    url: String,
    private val typeface: Typeface?,
    callback: () -> Unit,
): CustomURLSpan(url, { callback() }) {

    // URLSpan styling runs first, then the underline is removed. The fake-style logic matches
    // CustomTypefaceSpan, so a missing typeface keeps only the link styling.
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false;
        val oldFontStyle: Int = ds.typeface?.style ?: Typeface.NORMAL
        val fontToSet: Typeface = typeface ?: return
        val fakeStyleToSet = oldFontStyle and fontToSet.style.inv()
        if (fakeStyleToSet and Typeface.BOLD != 0) {
            ds.isFakeBoldText = true
        }
        if (fakeStyleToSet and Typeface.ITALIC != 0) {
            ds.textSkewX = -0.25f
        }
        ds.typeface = fontToSet
    }

    private companion object {

        private const val NO_FLAGS = 0
    }
}
