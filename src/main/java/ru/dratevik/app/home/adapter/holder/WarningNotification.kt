/*
 * Warning-banner adapter items: Data carries a message for the warning layout, and Hide uses an
 * empty layout.
 */
package ru.dratevik.app.home.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

sealed class WarningNotification : BaseAdapterData {

    /**
     * Both subclasses share this id and key, so switching between shown and hidden keeps one row
     * identity.
     */
    override val id: String = WarningNotification::class.simpleName.orEmpty()

    override val key: String
        get() = id

    data class Data(
        val warningMessage: String
    ) : WarningNotification() {
        override val type = R.layout.layout_banner_warning
    }

    data object Hide : WarningNotification() {
        override val type = R.layout.item_layout_empty
    }
}
