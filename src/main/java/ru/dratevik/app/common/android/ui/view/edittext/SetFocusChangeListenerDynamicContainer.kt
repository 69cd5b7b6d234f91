/*
 * Gives an edit text a focus callback that replaces any earlier one registered for the same view
 * id.
 */
package ru.dratevik.app.common.android.ui.view.edittext

import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.setFocusChangeListener(changeListener: (Boolean) -> Unit) {
    val watcher = FocusChangeListenerDynamic(id, changeListener)

    // ОБЯЗАТЕЛЬНО удяляем старый
    viewTreeObserver.removeOnGlobalFocusChangeListener(watcher)
    // The removal above matches by view id, so a repeated call leaves one listener for each id.
    viewTreeObserver.addOnGlobalFocusChangeListener(watcher)
}
