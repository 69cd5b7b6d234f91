/*
 * Sets the text only when the field is unfocused, so typing is not overwritten.
 */
package ru.dratevik.app.common.android.ui.view.textview

import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.setTextIfNoFocus(text: CharSequence?) {
    if (hasFocus()) return
    setText(text)
}
