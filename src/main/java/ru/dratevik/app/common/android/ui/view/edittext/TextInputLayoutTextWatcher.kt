/*
 * Adapts TextWatcher to a single lambda that runs on each text change.
 */
package ru.dratevik.app.common.android.ui.view.edittext

import android.text.Editable
import android.text.TextWatcher

class TextInputLayoutTextWatcher(
    private val listener: (charSequence: CharSequence) -> Unit
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * This fires on every edit with the full current text, and the start and count values are
     * dropped.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        listener.invoke(charSequence)
    }
}
