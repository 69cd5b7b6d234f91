/*
 * Binding callback that takes a key, an optional spannable, the widget views and data, and ignores
 * them all.
 */
package com.calvizo.chat.presentation

import android.text.SpannableString
import android.view.View

private object BindWidgetCallback: (String, SpannableString?, Map<String, View>, Any) -> Unit {
    override fun invoke(key: String, spannable: SpannableString?, widgetViews: Map<String, View>, data: Any) {}
}
