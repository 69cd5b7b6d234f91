/*
 * Renders HTML into a TextView and replaces each link span with a URLSpanNoUnderline that uses the
 * app's regular typeface and runs a click callback. Both forms parse with FROM_HTML_MODE_COMPACT
 * and copy the result into a SpannableString so the spans can be swapped. Null HTML leaves the
 * view untouched. The first form calls one callback for every link, while the extension passes the
 * tapped link's URL.
 */
@file:JvmName("URLSpanNoUnderlineKt")

package ru.dratevik.app.common.android.ui.view

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import ru.dratevik.app.common.android.ui.textstyle.AppFonts

fun setLinksWithoutUnderline(
    textView: TextView,
    html: String?,
    callback: () -> Unit,
): Unit = with(textView){
    html ?: return
    val typeface = AppFonts.getRegularTypeface()
    val sequence: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    val strBuilder = SpannableString(sequence)
    val urls = strBuilder.getSpans(
        0, strBuilder.length,
        URLSpan::class.java
    )
    for (i in urls.indices) {
        val start = strBuilder.getSpanStart(urls[i])
        val end = strBuilder.getSpanEnd(urls[i])
        // The old span is removed before its replacement is set over the same start..end range,
        // with no span flags.
        strBuilder.removeSpan(urls[i])
        urls[i] = URLSpanNoUnderline(urls[i].url, typeface, callback)
        strBuilder.setSpan(urls[i], start, end, 0)
    }
    text = strBuilder
}

/**
 * Extension form whose callback gets the tapped link's URL (the promo/event holders open it
 * themselves). Same styling and span swap as [setLinksWithoutUnderline] above.
 */
fun TextView.setLinksWithoutUnderline(
    html: String?,
    onLinkClick: (url: String) -> Unit,
) {
    html ?: return
    val typeface = AppFonts.getRegularTypeface()
    val strBuilder = SpannableString(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT))
    val urls = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
    for (span in urls) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        strBuilder.removeSpan(span)
        val url = span.url
        // The URL is captured for each link, so each click lambda reports its own link.
        strBuilder.setSpan(URLSpanNoUnderline(url, typeface) { onLinkClick(url) }, start, end, 0)
    }
    text = strBuilder
}
