/*
 * Holds what is needed to open a widget product: source, id, alias, collection, bundle flag and
 * advertising flag.
 */
package ru.dratevik.uikit.card

data class OpenWidgetProductAction(
    val source: String,
    val xmlId: String,
    val alias: String?,
    val collectionName: String?,
    val isBundle: Boolean,
    val isAd: Boolean
) : WidgetProductAction {
    /**
     * isAd is filled from the product's hasAdvBadge flag.
     */
    constructor(data: WidgetProductState.Data) : this(
        data.source,
        data.xmlId,
        data.alias,
        data.collectionName,
        data.isBundle,
        data.hasAdvBadge
    )
}
