package ru.dratevik.app.common.android.ui.view.textview.phone

import android.text.Html
import android.text.Spannable
import android.text.style.URLSpan
import android.widget.TextView
import ru.dratevik.app.common.android.ui.textstyle.AppFonts
import ru.dratevik.app.common.android.ui.view.URLSpanNoUnderline
import ru.dratevik.app.common.entity.Phone

/**
 * One phone as HTML: a link to its tel: URI showing "+7 XXX XXX-XX-XX", then its comment (the
 * "доб ..." part). Same markup as the compiled phone-span lambda (app.lambdas.SwitchFunction1 case 18).
 */
private fun String.htmlPhoneSpanVertical(): String {
    val phone = Phone(this)
    return "<a href=\"${phone.toTelLink()}\">${phone.formatPhone("+7 $1 $2-$3-$4")}</a> <a>${phone.getComment()}</a>"
}

fun TextView.setPhonesVertical(phones: List<String>?) {
    // A null or empty list leaves the current text unchanged.
    if (phones.isNullOrEmpty()) return

    // Each phone becomes its own HTML fragment, and the fragments are joined one per line.
    val joinedHtmlData = phones.joinToString(separator ="<br/>", transform = String::htmlPhoneSpanVertical)
    val boldTypeface = AppFonts.getBoldTypeface()
    val spannableString = Html.fromHtml(joinedHtmlData.removeSuffix(" "), Html.FROM_HTML_MODE_COMPACT) as Spannable
    // Получение ссылок
    val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

    // Swaps each URLSpan for a URLSpanNoUnderline over the same range.
    for (i in spans.indices) {
        val start = spannableString.getSpanStart(spans[i])
        val end = spannableString.getSpanEnd(spans[i])
        // The old span is removed so that only the new span handles the range.
        spannableString.removeSpan(spans[i])
        // A tap opens the span's tel: URI (URLSpan's own handling, run by CustomURLSpan before the
        // callback). The original also published the parsed phone on a global "showPhone" bus
        // event, which this source tree does not have.
        spans[i] = URLSpanNoUnderline(spans[i].url, boldTypeface) {}
        spannableString.setSpan(spans[i], start, end, 0)
    }
    text = spannableString
}
