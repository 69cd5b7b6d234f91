/*
 * Formats phone input into a mask that is always shown in full, with digits over the 'X'
 * placeholders and the unfilled placeholders dimmed. onTextChanged strips a leading 8, ensures a
 * leading 7 and drops the mask's literal digits. It then builds the whole masked string, picks
 * where the cursor lands after an insert or delete, and writes the text back synchronously through
 * setFormattedText, which calls onTextChanged once more.
 */
package ru.dratevik.app.common.android.ui.view.customview

import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import com.google.android.material.textfield.TextInputEditText
import java.util.regex.Pattern
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.DratevikApplication

abstract class PhoneTextWatcher(val mask: String, val editText: TextInputEditText) : TextWatcher {

    val maskLength: Int = mask.length
    val maskDigitCount: Int = mask.replace("\\D+".toRegex(), "").length
    /**
     * This is null until the first onTextChanged and is rebuilt on each call that reaches the mask
     * loop.
     */
    var formattedText: StringBuilder? = null

    fun clearText() {
        when (editText.text.toString().length) { 0 -> return else -> setFormattedText(0, "") }
    }

    /**
     * Each run of 'X' gets a foreground span in the white_38 color; the setText here re-enters
     * onTextChanged before setSelection runs.
     */
    fun setFormattedText(cursorPosition: Int, formattedText: String) {
        val spannableString = SpannableString(formattedText)
        val matcher = Pattern.compile("[X]+").matcher(formattedText)
        while (matcher.find()) {
            spannableString.setSpan(
                ForegroundColorSpan(
                    DratevikApplication.getInstance().applicationContext.getColor(R.color.white_38)
                ),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        editText.setText(spannableString)
        editText.setSelection(cursorPosition)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        var sAfter = s.toString()
        var sDeleted = count
        if (sAfter.length == 1 && (sAfter[0] < '0' || sAfter[0] > '9')) sDeleted = 0
        if (sAfter.length >= 11 && sAfter.startsWith("8")) sAfter = sAfter.substring(1) //Удаляем 8 из номера, если начинается с 8.
        val sAfterWithPhoneNumberPrefix =
            when (sAfter.startsWith("+7") || sAfter.startsWith("7")) {
                false -> "7$sAfter" // Добавляем 7 к номеру телефона, если номер не начинается с 7 или +7.
                true -> sAfter
            }
        var digits = sAfterWithPhoneNumberPrefix.replace("\\D+".toRegex(), "")
        val digitsLength = digits.length
        if (digitsLength == maskDigitCount) {
            if (start != 0 || before != 0 || sDeleted != 1) { clearText(); return } else return
        }
        when {
            digits.length > maskDigitCount -> {
                digits = digits.substring(maskDigitCount)
                if (digits.isEmpty()) { clearText(); return }
            }
            digits.isEmpty() -> { clearText(); return }
        }
        val digitLength = digits.length
        formattedText = StringBuilder()
        var i = 0
        var m = 0
        // Every mask character is written: an 'X' takes the next digit while any remain, and
        // otherwise the mask character itself is kept. With a mask like "+7 (XXX) XXX-XX-XX",
        // "912" becomes "+7 (912) XXX-XX-XX".
        while (i < maskLength) {
            if (digitLength > m) {
                if (mask[i] == 'X') {
                    formattedText!!.append(digits[m])
                    i++
                    m++
                    continue
                }
            } else if (digitLength == m) m += 1
            formattedText!!.append(mask[i])
            i++
        }
        // This ends the nested call that setFormattedText triggers, since that text already equals
        // the formatted string.
        if (sAfter.equals(formattedText.toString(), ignoreCase = true)) return

        var cursorPosition = start
        var cursorPaddingCount = 0
        // A change that leaves the length at maskLength keeps the cursor at start; otherwise the
        // cursor moves by the inserted count, but never past the first unfilled 'X'.
        if (s.length != maskLength) {
            var maskXIndex = formattedText!!.indexOf("X")
            if (maskXIndex == -1) maskXIndex = maskLength
            cursorPosition += sDeleted
            if (cursorPosition >= maskXIndex) cursorPosition = maskXIndex
            when (digits.isEmpty()) { true -> Unit.also { } else -> {
                when (s.length < maskLength) { true -> {
                    // Step back over mask characters; keep the position only if a digit is found
                    var i = cursorPosition
                    var previous: Int
                    // Deleting the 3 from "+7 (912) 3XX-XX-XX" gives start 9; the loop passes the
                    // space and ')' and stops at 7, right after "912".
                    while (true) {
                        previous = i - 1
                        if (previous <= -1 || !isNonDigit(formattedText!![previous])) break
                        i = previous
                    }
                    if (previous != -1) cursorPosition = i
                }
                    false -> if (cursorPosition < maskLength) {
                        // After an insertion, a mask character just before the cursor adds one to
                        // the final position, and the cursor then skips forward over punctuation
                        // to the next digit or 'X'.
                        if (formattedText!![cursorPosition - 1].let { char -> isNonDigit(char) && char != 'X' }) cursorPaddingCount++
                        while (true) when (formattedText!![cursorPosition] != 'X' && isNonDigit(formattedText!![cursorPosition])) {
                            true -> cursorPosition++
                            false -> break } } } }
            }
        }
        // When one digit remains, the cursor goes to index 5 whatever was computed above.
        setFormattedText(if (digits.length == 1) 5 else cursorPosition + cursorPaddingCount, formattedText.toString())
    }

    companion object {
        @JvmStatic
        fun isNonDigit(char: Char): Boolean {
            return char !in '0'..'9'
        }
    }
}
