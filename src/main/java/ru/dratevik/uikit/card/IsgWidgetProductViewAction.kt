/*
 * Collects a widget product's source, ISG and expiring-badge flags, id, name and price into one
 * view action.
 */
package ru.dratevik.uikit.card

data class IsgWidgetProductViewAction(
    val source: String,
    val isOrContainsISG: Boolean,
    val isExpiringBadgeDisplayed: Boolean,
    val xmlId: String,
    val nameProduct: String,
    val price: Double,
) : WidgetProductAction {
    /**
     * A missing price is stored as 0.0, because the price field here cannot hold null.
     */
    constructor(data: WidgetProductState.Data) : this(
        source = data.source,
        isOrContainsISG = data.isOrContainsISG,
        isExpiringBadgeDisplayed = data.isExpiringBadgeDisplayed,
        xmlId = data.xmlId,
        nameProduct = data.name,
        price = data.price ?: 0.0
    )
}
