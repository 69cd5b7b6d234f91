/*
 * Each SMS code field gets its own instance with a position index, which decides which field a
 * delete press clears and focuses.
 */
package ru.dratevik.app.other.auth.smscode

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import ru.dratevik.app.databinding.FragmentAuthSmsCodeBinding

/**
 * On backspace in an empty code field clears the previous field and moves focus to it.
 */
class BackspaceKeyListener(
    private val editText: EditText,
    private val binding: FragmentAuthSmsCodeBinding,
    private val index: Int
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // The index names the field to clear, not the field being listened to: 0 targets tvCode1,
        // 1 targets tvCode2, and any other value, including negatives, targets tvCode3.
        when (index) {
            0 -> {
                // Only the key-down half of a press acts, so one backspace clears once. A null
                // event never matches, and a field that still has text is left to the normal
                // delete.
                if (editText.text.isEmpty() && keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    binding.tvCode1.setText("")
                    binding.tvCode1.requestFocus()
                }
            }
            1 -> {
                if (editText.text.isEmpty() && keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    binding.tvCode2.setText("")
                    binding.tvCode2.requestFocus()
                }
            }
            else -> {
                if (editText.text.isEmpty() && keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    binding.tvCode3.setText("")
                    binding.tvCode3.requestFocus()
                }
            }
        }

        // Returning false leaves the event unconsumed, so the EditText still applies its own
        // handling of the key.
        return false
    }
}
