package ru.dratevik.app.common.android.ui.view.textview

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Passes the full text to the listener after every change. Each call adds one more watcher that
 * can't be removed later.
 */
fun TextView.setSimpleAfterChangeTextChangeListener(listener: (text: String) -> Unit) {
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
    })
}
