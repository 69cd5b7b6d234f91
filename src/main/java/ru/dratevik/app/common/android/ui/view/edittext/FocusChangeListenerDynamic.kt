/*
 * Turns window-wide focus changes into focus gained or lost events for one view id.
 */
package ru.dratevik.app.common.android.ui.view.edittext

import android.view.View
import android.view.ViewTreeObserver

// Сравнивается по id view, чтобы повторное добавление заменяло старый слушатель
internal class FocusChangeListenerDynamic(
    private val viewId: Int,
    private val changeListener: (hasFocus: Boolean) -> Unit
) : ViewTreeObserver.OnGlobalFocusChangeListener {

    /**
     * Equality and hash depend only on viewId, so the observer treats any two listeners for the
     * same id as one.
     */
    override fun equals(other: Any?): Boolean {
        return other is FocusChangeListenerDynamic && other.viewId == viewId
    }

    override fun hashCode(): Int {
        return viewId
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // New focus is checked first, so if both views share the id, the callback gets true.
        if (newFocus?.id == viewId) {
            changeListener.invoke(true)
        } else if (oldFocus?.id == viewId) {
            changeListener.invoke(false)
        }
    }
}
