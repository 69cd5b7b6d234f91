/*
 * Copies a widget product's id, price type, source, prices, name and category path from
 * WidgetProductState.Data into one action value.
 */
package ru.dratevik.uikit.card

data class DeleteBasketWidgetProductAction(
    val xmlId: String,
    val priceTypeId: Int,
    val source: String,
    val price: Double?,
    val priceOld: Double?,
    val nameProduct: String,
    val categoriesPath: String,
) : WidgetProductAction {
    /**
     * A null categoryPath becomes an empty string because this field is non-nullable.
     */
    constructor(data: WidgetProductState.Data) : this(
        data.xmlId,
        data.priceTypeId,
        data.source,
        data.price,
        data.priceOld,
        data.name,
        data.categoryPath.orEmpty(),
    )
}
