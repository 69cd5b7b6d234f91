/*
 * Formats a phone-number EditText as the country code, a space, then the typed digits placed into
 * the mask's '#' slots. Each edit rewrites the whole field and moves the cursor to its end. The
 * isUpdating flag keeps the watcher's own setText calls from being reformatted again.
 */
package com.calvizo.chat.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PhoneNumberTextWatcher(
    private val editText: EditText,
    private val mask: String,          // ⬅️ шаблон, '#' — позиция цифры
    private val countryCode: String    // ⬅️ код страны
) : TextWatcher {

    private val fullPrefix = "$countryCode " // автоматически добавляем пробел
    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isUpdating || s == null) return

        val input = s.toString()
        // If the prefix was changed, the field resets to the bare prefix, which drops everything
        // that was typed.
        if (!input.startsWith(fullPrefix)) {
            isUpdating = true
            editText.setText(fullPrefix)
            editText.setSelection(fullPrefix.length)
            isUpdating = false
            return
        }

        val digits = input.removePrefix(fullPrefix).filter { it.isDigit() }

        var formatted = ""
        var di = 0
        // For example, mask "### ##" with digits 12345 gives "123 45", and with digits 123 gives
        // "123". Digits past the end of the mask are dropped.
        for (i in mask.indices) {
            val maskChar = mask[i]
            if (maskChar == '#') {
                if (di >= digits.length) break
                formatted += digits[di]
                di++
            } else {
                if (di >= digits.length) break
                formatted += maskChar
            }
        }

        isUpdating = true
        val fullText = fullPrefix + formatted
        editText.setText(fullText)
        editText.setSelection(fullText.length)
        isUpdating = false
    }
}
