/*
 * The home screen's notifications row, either as Data with its items or as Hide, which renders an
 * empty layout.
 */
package ru.dratevik.app.home.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

sealed class NotificationsForHome : BaseAdapterData {

    data class Data(
        val notifications: ArrayList<Any>
    ) : NotificationsForHome() {
        override val type: Int
            get() = R.layout.item_home_notifications
    }

    data object Hide : NotificationsForHome() {
        override val type: Int
            get() = R.layout.item_layout_empty
    }

    final override val key: String
        get() = id

    /**
     * The same for every instance, so Data and Hide share one key.
     */
    final override val id: String
        get() = NotificationsForHome::class.simpleName.toString()
}
