package ru.dratevik.app.common.android.ui.view.textview

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import java.util.WeakHashMap

private val simpleWatchers = WeakHashMap<TextView, TextWatcher>()

/**
 * Passes the full text to the listener after every change. Each call replaces the watcher that
 * the previous call added.
 */
fun TextView.setSimpleAfterChangeTextChangeListener(listener: (text: String) -> Unit) {
    simpleWatchers.remove(this)?.let { removeTextChangedListener(it) }
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            listener(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // empty method
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // empty method
        }
    }.also { simpleWatchers[this] = it })
}
