/*
 * Sealed base for select-all rows, whose key always equals their id.
 */
package ru.dratevik.app.purchase.basket.adapter.holder

import ru.dratevik.uikit.model.BaseAdapterData

sealed class BasketAllCheckBoxItem: BaseAdapterData {
    final override val key get() = id
}
