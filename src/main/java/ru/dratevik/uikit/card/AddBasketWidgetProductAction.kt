package ru.dratevik.uikit.card

data class AddBasketWidgetProductAction(
    val xmlId: String,
    val priceTypeId: Int,
    val source: String,
    val collectionName: String?,
    val isBundle: Boolean,
    val isAd: Boolean,
    val price: Double?,
    val priceOld: Double?,
    val nameProduct: String,
    val categoriesPath: String,
) : WidgetProductAction {
    /**
     * isAd comes from whether the product has an advertising badge; a null categoryPath becomes
     * an empty string.
     */
    constructor(data: WidgetProductState.Data) : this(
        data.xmlId,
        data.priceTypeId,
        data.source,
        data.collectionName,
        data.isBundle,
        data.hasAdvBadge,
        data.price,
        data.priceOld,
        data.name,
        data.categoryPath.orEmpty(),
    )
}
