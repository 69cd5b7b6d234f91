/*
 * A URLSpan whose click runs the normal URL handling first and then the callback; being final,
 * subclasses keep that order.
 */
package ru.dratevik.app.common.android.ui.textstyle

import android.text.style.URLSpan
import android.view.View

open class CustomURLSpan(
    url: String,
    private val callback: () -> Unit,
) : URLSpan(url) {

    final override fun onClick(widget: View) {
        super.onClick(widget)
        callback()
    }
}
