/*
 * Holds the view details of an ISG widget product card. The secondary constructor copies all six
 * fields by name from an IsgWidgetProductViewAction.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.uikit.card.IsgWidgetProductViewAction

data class IsgViewInfo(
    val source : String,
    val isOrContainsISG: Boolean,
    val isExpiringBadgeDisplayed : Boolean,
    val xmlId : String,
    val nameProduct: String,
    val price: Double
){
    constructor(action: IsgWidgetProductViewAction) : this(
        source = action.source,
        isExpiringBadgeDisplayed = action.isExpiringBadgeDisplayed,
        isOrContainsISG = action.isOrContainsISG,
        xmlId = action.xmlId,
        nameProduct = action.nameProduct,
        price = action.price
    )
}
