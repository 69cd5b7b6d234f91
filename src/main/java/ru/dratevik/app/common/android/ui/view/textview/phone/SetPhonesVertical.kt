package ru.dratevik.app.common.android.ui.view.textview.phone

import android.text.Html
import android.text.Spannable
import android.text.style.URLSpan
import android.widget.TextView
import ru.dratevik.app.common.android.ui.textstyle.AppFonts
import ru.dratevik.app.common.android.ui.view.URLSpanNoUnderline

fun TextView.setPhonesVertical(phones: List<String>?) {
    // A null or empty list leaves the current text unchanged.
    if (phones.isNullOrEmpty()) return

    // Each phone becomes its own HTML fragment, and the fragments are joined one per line.
    val joinedHtmlData = phones.joinToString(separator ="<br/>", transform = String::htmlPhoneSpanVertical)
    val boldTypeface = AppFonts.boldTypeface
    val spannableString = Html.fromHtml(joinedHtmlData.removeSuffix(" "), Html.FROM_HTML_MODE_COMPACT) as Spannable
    // Получение ссылок
    val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

    // Swaps each URLSpan for a URLSpanNoUnderline over the same range. A tap publishes the first
    // phone parsed from that span's url.
    for (i in spans.indices) {
        val start = spannableString.getSpanStart(spans[i])
        val end = spannableString.getSpanEnd(spans[i])
        // The old span is removed so that only the new span handles the range.
        spannableString.removeSpan(spans[i])
        spans[i] = URLSpanNoUnderline(spans[i].url, boldTypeface) { url ->
            val data = url.urlTel.parsePhones().firstOrNull()
            app.globalBusEvents.showPhone.publishDeferred(data)
        }
        spannableString.setSpan(spans[i], start, end, 0)
    }
    text = spannableString
}
