/*
 * Shows the soft keyboard on the phone field; the fragment's binding must be non-null when this
 * runs.
 */
package ru.dratevik.app.other.auth.main

import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils

class ShowKeyboardRunnable(private val fragment: AuthFragment) : Runnable {
    override fun run() {
        val binding = fragment.binding!!
        KeyboardUtils.showKeyboard(fragment.activity, binding.phoneField)
    }
}
