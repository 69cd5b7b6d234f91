/*
 * Input for OpenDetailsInteractor. xmlId and alias drive navigation, source decides whether
 * analytics is sent, and the other fields shape those events.
 */
package ru.dratevik.app.common.interactor.product.opendetails

import ru.dratevik.app.catalog.common.event.CollectionType

data class DetailsScreenOpeningProductInfo(
    val source: String,
    val xmlId: String,
    val alias: String?,
    val collectionType: CollectionType?,
    val isBundle: Boolean,
    val isAdvMetric: Boolean,
    val isAd: Boolean,
    val isSendClickToDayProduct: Boolean,
)
