/*
 * Holds one basket position as shown on the basket step: product identity, prices, quantity
 * limits, availability and display flags.
 */
package ru.dratevik.app.purchase.basket.interactor.stepcard

/**
 * Only showToolTip and isFavorite are var, so they can change after creation, and they still count
 * in equals and hashCode. badges and bundleItems are star-projected lists, so readers must cast
 * their elements.
 */
data class BasketItemStepCard(
        val name: String,
        val xmlId: String,
        val mnn: String?,
        val image: String,
        val totalPrice: Double?, // итоговая сумма за позицию
        val totalPriceOld: Double?, // итоговая сумма без учета скидок
        val discounts: Double?,
        val price: Double?,// цена за одну единицу товара
        val quantity: Int,
        val maxQuantity: Int,
        val isExistInStore: Boolean,
        var showToolTip: Boolean,
        val priceTypeId: Int,
        val isExpiring: Boolean,
        val errorCode: String?,
        val isOutOfStock: Boolean,
        val hasOnlyBookingPrices: Boolean,
        val needPrefix: Boolean?,
        val isChecked: Boolean,
        var isFavorite: Boolean,
        val newCode: String?,
        val unavailableMessage: String?,//сообщение о недоступности товара
        val isBundle: Boolean?,
        val dateExpired: String?,
        val badges: List<*>,
        val bundleItems: List<*>?,
        val availableForSelect: Boolean,
)
