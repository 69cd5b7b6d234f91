/*
 * Sealed base for select-all rows, whose adapter key is always their id.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

import ru.dratevik.uikit.model.BaseAdapterData

sealed class BasketAllCheckBoxItem : BaseAdapterData {
    final override val key: String
        get() = id
}
