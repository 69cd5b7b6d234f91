/*
 * Top-level helpers that format rouble and integer prices and second-based durations, read
 * Editable text null-safely, and prefix a URL's last path segment with image dimensions. Price
 * formatting rounds with BigDecimal and delegates digit grouping to StringFormatter.formatPrice.
 */
package ru.dratevik.app.common.model.formatters

import android.text.Editable

import java.math.BigDecimal
import java.math.RoundingMode

import ru.dratevik.app.main.uri.parseUriFields

fun toStringOrEmpty(editable: Editable?): String {
    return editable?.toString() ?: ""
}

fun Double.formatNegativePrice(): String {
    // The minus is prepended after formatting, and no "от" prefix is ever added.
    return "-" + formatPriceRubles(false)
}
fun Double.formatPriceRubles(withPrefix: Boolean): String {
    // Starting from the Double's decimal string, 2.675 rounds to 2.68. Dropping ".00" hides
    // whole-amount fractions: 1500.0 gives "1500.00", then "1500", then "1 500 ₽".
    val roundedStr = BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).toString().replace(".00","")
    // The no-break space keeps the amount and the ₽ sign on one line.
    val price = "${StringFormatter.formatPrice(roundedStr)}\u00a0₽"
    return if (withPrefix) "от $price" else price

}
fun Int.formatIntPrice(): String {
    val intPrice = toString()
    // There is no dot, so no fraction and no currency sign: 1234 gives "1 234".
    return StringFormatter.formatPrice(intPrice)
}


fun addDimensionsToName(width: Int, height: Int, url: String): String {
    try {
        val thisUri = url.parseUriFields()

        val fileNameWithDimensions = "${width}_${height}_${thisUri.pathSegments.last()}"
        // For 100 by 50, ".../img/a.png" becomes ".../img/100_50_a.png". replace changes every
        // occurrence of the segment text anywhere in the URL. Any exception returns the URL
        // unchanged.
        return url.replace(thisUri.pathSegments.last(), fileNameWithDimensions)
    } catch (e: Exception) {
        return url
    }
}

/**
 * The receiver is in seconds. 3725 gives "1 ч. 2 мин. 05 сек.", and 3605 gives "1 ч. 05 сек."
 * because zero minutes are skipped.
 */
fun Int.formatDuration(): String {
    val stringBuilder = StringBuilder()
    val hours = this / 3600
    if (hours > 0) {
        stringBuilder.append(String.format("%d ч. ", hours))
    }
    val mins = (this / 60) % 60
    val secs = this % 60
    if (mins > 0) {
        stringBuilder.append(String.format("%d мин. ", mins))
    }
    stringBuilder.append(String.format("%02d сек.", secs))
    return stringBuilder.toString()
}
