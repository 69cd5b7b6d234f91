/*
 * Keeps the phone-mask text watcher but hands every finished edit to a caller-supplied callback.
 */
package ru.dratevik.app.common.android.ui.view.edittext

import android.text.Editable

import com.google.android.material.textfield.TextInputEditText

import ru.dratevik.app.common.android.ui.view.customview.PhoneTextWatcher

class CallbackPhoneTextWatcher(
    mask: String,
    maskedTextLayout: TextInputEditText,
    private val callback: (text: Editable) -> Unit
) : PhoneTextWatcher(mask, maskedTextLayout) {

    /**
     * super is not called, so the parent's afterTextChanged body does not run here.
     */
    override fun afterTextChanged(text: Editable)  {
        callback.invoke(text)
    }
}
