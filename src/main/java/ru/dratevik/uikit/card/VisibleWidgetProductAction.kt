/*
 * Records a widget product's id, name, price, source, collection and advertising flag, copied from
 * WidgetProductState.Data.
 */
package ru.dratevik.uikit.card

data class VisibleWidgetProductAction(
    val xmlId: String,
    val name: String,
    val price: Double?,
    val source: String,
    val collectionName: String,
    val isAd: Boolean,
) : WidgetProductAction {
    /**
     * price keeps a possible null here, unlike the ISG view action; isAd comes from hasAdvBadge.
     */
    constructor(data: WidgetProductState.Data) : this(
        xmlId = data.xmlId,
        name = data.name,
        price = data.price,
        source = data.source,
        collectionName = data.collectionName,
        isAd = data.hasAdvBadge,
    )
}
