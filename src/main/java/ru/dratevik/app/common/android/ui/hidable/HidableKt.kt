/*
 * Applies a Hidable to a TextView: Data sets the text and then shows the view, while Hide only
 * hides it and keeps the old text.
 */
@file:JvmName("HidableKt")

package ru.dratevik.app.common.android.ui.hidable

import android.widget.TextView
import androidx.core.view.isVisible

fun TextView.setHidableText(text: Hidable<CharSequence?>) {
    when(text) {
        is Hidable.Hide -> isVisible = false
        is Hidable.Data -> {
            this.text = text.value
            isVisible = true
        }
    }
}
