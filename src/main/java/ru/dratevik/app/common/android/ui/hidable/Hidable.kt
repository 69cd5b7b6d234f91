/*
 * Models a view value that is either shown with a payload (Data) or hidden (Hide); each case fixes
 * isVisible.
 */
package ru.dratevik.app.common.android.ui.hidable

/**
 * View state which can be hidden
 */
sealed interface Hidable<out T> {

    val isVisible: Boolean

    data class Data<T>(val value: T): Hidable<T> {

        override val isVisible: Boolean
            get() = true
    }

    data object Hide: Hidable<Nothing> {

        override val isVisible: Boolean
            get() = false

        override fun toString(): String = "Hide"
    }
}
