/*
 * Turns phones into one styled CharSequence. Each phone becomes an HTML fragment, the fragments
 * are joined with line breaks, and the result is parsed in compact mode.
 */
package ru.dratevik.app.purchase.summary

import android.text.Html
import android.text.Spanned
import ru.dratevik.app.common.entity.Phone

class PhoneFormaterImpl {
    fun formatPhones(phones: List<Phone>, breakBefore: Boolean): CharSequence {
        return Html.fromHtml(phones.joinToString(
            separator = "<br/>",
            transform = PhoneHtmlFormatter(this, breakBefore)
        ), Html.FROM_HTML_MODE_COMPACT) ?: ""
    }
}
