/*
 * Makes the first occurrence of a substring inside a SpannableString clickable and forwards each
 * click, with the tapped view, to the given lambda.
 */
package ru.dratevik.app.other.auth.main.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View

internal fun SpannableString.setClickableSpan(textToBind: String, onClick: (View) -> Unit) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClick(view)
        }
    }

    // Exclusive-exclusive flags keep the span from growing when text is inserted at either edge.
    setSpan(
        clickableSpan,
        indexOf(textToBind),
        indexOf(textToBind) + textToBind.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
