/*
 * Formats price strings with digit grouping and a decimal comma. It also builds SpannableStrings
 * that color, and optionally bold, the first case-insensitive match of a substring. The color is
 * resolved through the application singleton, so that instance must already exist.
 */
package ru.dratevik.app.common.model.formatters

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorRes

import ru.dratevik.app.common.android.framework.application.DratevikApplication

object StringFormatter {

    // Splits the integer part into groups of three digits and uses a comma as decimal separator
    fun formatPrice(string: String): String {
        var cutText = string
        val price = StringBuilder("")
        var fraction = StringBuilder("")
        // Only the first dot splits the number; everything from it onward, dot included, becomes
        // the fraction.
        val dotPos = cutText.indexOf(".")
        if (dotPos != -1) {
            fraction = StringBuilder(cutText.substring(dotPos))
            // The fraction includes the dot, so a length under 3 means one digit: ".5" becomes
            // ".50". Longer fractions are kept as they are.
            if (fraction.length < 3) {
                fraction.append(0)
            }
            cutText = cutText.substring(0, dotPos)
        }

        // Peels three digits off the right on each pass: "1234567" becomes "567 ", then "234 567
        // ", leaving "1" for a result of "1 234 567".
        while (cutText.length > 3) {
            val cutTail = cutText.substring(cutText.length - 3)
            price.insert(0, "$cutTail ")
            cutText = cutText.removeRange(cutText.length - 3, cutText.length).toString()
        }
        price.insert(0, "$cutText ")
        // trimEnd removes the space added after the last group, then the dot becomes a comma:
        // "1234.5" gives "1 234,50".
        return (price.trimEnd().toString() + fraction).replace(".", ",")
    }

    fun highlightSpanPlain(string: CharSequence, spannedPart: String, @ColorRes colorRes: Int): SpannableString {
        return highlightSpan(string, spannedPart, colorRes, false)
    }

    fun highlightSpan(original: CharSequence, spannedPart: String, @ColorRes colorRes: Int, bold: Boolean): SpannableString {
        // Only the first occurrence is styled. With no match, a copy without spans is returned. An
        // empty spannedPart matches at 0 and gives an empty range.
        val sIndex = original.indexOf(spannedPart, ignoreCase = true)
        if (sIndex < 0) {
            return SpannableString(original)
        }
        val eIndex = sIndex + spannedPart.length

        val ss = SpannableString(original)
        // The color is resolved through the application singleton's context, not a caller's
        // context.
        val colorOnSecondaryBold =
            DratevikApplication.applicationInstance.applicationContext.getColor(colorRes)
        ss.setSpan(
            ForegroundColorSpan(colorOnSecondaryBold),
            sIndex,
            eIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (bold) {
            ss.setSpan(StyleSpan(Typeface.BOLD), sIndex, eIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }
}
