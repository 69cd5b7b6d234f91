/*
 * Display state of one basket line in the cart step: prices, quantity limits, stock and expiry
 * flags, badges, and nested bundleItems of the same type for bundle parts.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.stepcard

import ru.dratevik.app.common.interactor.product.common.module.Badge

/**
 * showToolTip and isFavorite are var yet still count in the generated equals and hashCode, so
 * changing them alters the hash of an item already held in a hash-based collection.
 */
data class BasketItemStepCard(
    val name: String,
    val xmlId: String,
    val categoryPath: String,
    val mnn: String? = null,
    val image: String,
    val totalPrice: Double?,
    val totalPriceOld: Double?,
    val discounts: Double?,
    val price: Double?,
    val quantity: Int,
    val maxQuantity: Int,
    val isExistInStore: Boolean = false,
    var showToolTip: Boolean,
    val priceTypeId: Int,
    val isExpiring: Boolean,
    val errorCode: String? = null,
    val isOutOfStock: Boolean = false,
    val hasOnlyBookingPrices: Boolean,
    val needPrefix: Boolean? = null,
    val isChecked: Boolean,
    var isFavorite: Boolean,
    val newCode: String,
    val unavailableMessage: String?,
    val isBundle: Boolean?,
    val dateExpired: String?,
    val badges: List<Badge>,
    val bundleItems: List<BasketItemStepCard>? = null,
    val availableForSelect: Boolean,
)
