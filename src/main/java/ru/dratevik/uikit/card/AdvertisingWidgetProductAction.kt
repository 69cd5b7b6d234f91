package ru.dratevik.uikit.card

/**
 * Opens the advertising info of a card: the advertiser's name and registry id come from the
 * product's first advertising badge.
 */
data class AdvertisingWidgetProductAction(
    val source: String,
    val xmlId: String,
    val name: String,
    val erId: String,
    val url: String,
) : WidgetProductAction {
    constructor(data: WidgetProductState.Data) : this(
        data.source,
        data.xmlId,
        data.advBadgeTop.orEmpty(),
        data.advBadgeBottom.orEmpty(),
        data.url,
    )
}
