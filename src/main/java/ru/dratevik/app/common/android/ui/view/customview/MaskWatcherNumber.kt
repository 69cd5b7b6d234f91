/*
 * Fills the 'X' placeholders of a phone mask with the digits typed into a TextInputEditText. Each
 * change strips a leading 8, ensures a leading 7, drops the digits the mask holds literally, and
 * posts the masked result back with the cursor at the end. formattedText is kept between calls so
 * that the call triggered by the posted setText stops at once.
 */
package ru.dratevik.app.common.android.ui.view.customview

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

open class MaskWatcherNumber(val mask: String, val editText: TextInputEditText): TextWatcher {
    var formattedText: StringBuilder = StringBuilder()
    /**
     * Counts the literal digits in the mask, such as the single 7 in a mask like "+7 (XXX)
     * XXX-XX-XX"; input that reduces to that many digits holds no number.
     */
    val maskDigitCount: Int = mask.replace("\\D+".toRegex(), "").length
    val maskLength: Int = mask.length

    fun clearText() {
        editText.text?.toString()?.let { text ->
            if(text.isNotEmpty()) editText.post {
                editText.setText("")
                editText.setSelection(0)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) : Unit {
        // This matches after a posted setText, which ends the nested call without formatting
        // again.
        if(formattedText.toString() == s.toString()) return
        var sAfter = s.toString()
        var sDeleted = count
        if (sAfter.length == 1 && (sAfter[0] < '0' || sAfter[0] > '9')) sDeleted = 0
        if(sAfter.length >= 11 && sAfter.startsWith("8")) sAfter = sAfter.substring(1) //Удаляем 8 из номера, если начинается с 8.

        val sAfterWithPhoneNumberPrefix =
            when(sAfter.startsWith("+7") || sAfter.startsWith("7")) {
                false -> "7$sAfter" // Добавляем 7 к номеру телефона, если номер не начинается с 7 или +7.
                true -> sAfter
            }
        var digits = sAfterWithPhoneNumberPrefix.replace("\\D+".toRegex(), "")
        val digitsLength = digits.length
        if (digitsLength == maskDigitCount) {
            // A single digit inserted at index 0 with nothing replaced is left as typed, as a lone
            // 7 in an empty field with a one-digit prefix; any other change that leaves only the
            // prefix clears the field.
            if(start == 0 && before == 0 && sDeleted == 1) return
            clearText()
            return
        }
        when {
            digits.length > maskDigitCount -> {
                // With one literal digit in the mask, "79121234567" leaves "9121234567" to place.
                digits = digits.substring(maskDigitCount)
                if (digits.isEmpty()) { clearText(); return }
            }
            digits.isEmpty() -> { clearText(); return }
        }

        val digitLength = digits.length
        var i = 0
        var m = 0
        formattedText = StringBuilder()

        // Mask characters are only written while digits remain
        while (i < maskLength) {
            if (digitLength > m) {
                if (mask[i] == 'X') {
                    formattedText.append(digits[m])
                    m++
                } else formattedText.append(mask[i])
            } else if(digitLength == m) m += 1
            i++
        }
        if (sAfter.equals(formattedText.toString(), ignoreCase = true)) return
        val text = formattedText.toString()
        editText.post {
            editText.setText(text)
            editText.setSelection(text.length)
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
