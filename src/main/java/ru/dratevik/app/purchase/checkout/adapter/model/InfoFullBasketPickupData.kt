/*
 * Sealed base for checkout adapter items; subclasses must share this package and module.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.uikit.model.BaseAdapterData

sealed class InfoFullBasketPickupData : BaseAdapterData
