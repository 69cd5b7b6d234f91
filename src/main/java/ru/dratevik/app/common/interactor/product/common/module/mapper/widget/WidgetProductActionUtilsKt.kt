/*
 * Converts the actions that widget product cards emit into the info objects used by the basket,
 * details-screen and advertising-dialog interactors. Each function copies fields across. The
 * addition and details mappings also resolve collectionName to a CollectionType by matching its
 * value, and fix the ad-metric flag to false.
 */
package ru.dratevik.app.common.interactor.product.common.module.mapper.widget

import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.catalog.common.event.WidgetsProductShow
import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.VisibleWidgetProductAction

/**
 * Maps a card-visibility event to the show event, keeping source and collectionName.
 */
fun VisibleWidgetProductAction.toWidgetsProductShow(): WidgetsProductShow {
    return WidgetsProductShow(
        xmlId = xmlId,
        name = name,
        price = price,
        isAd = isAd,
        source = source,
        collectionName = collectionName,
    )
}

/**
 * Arguments are passed by position, so their order must match BasketDeletionProductInfo's
 * constructor. If price and priceOld share a type, swapping them would still compile and silently
 * mix the values.
 */
fun DeleteBasketWidgetProductAction.toBasketDeletionProductInfo(): BasketDeletionProductInfo {
    return BasketDeletionProductInfo(
        xmlId,
        priceTypeId,
        source,
        price,
        priceOld,
        nameProduct,
        categoriesPath
    )
}

/**
 * collectionType is null when collectionName matches no CollectionType value; widget additions
 * never count as ad-metric clicks.
 */
fun AddBasketWidgetProductAction.toBasketAdditionProductInfo() = BasketAdditionProductInfo(
    xmlId = xmlId,
    priceTypeId = priceTypeId,
    source = source,
    collectionType = CollectionType.entries.find { it.value == collectionName },
    isBundle = isBundle,
    isAdvMetric = false,
    isAd = isAd,
    price = price,
    priceOld = priceOld,
    nameProduct = nameProduct,
    categoriesPath = categoriesPath,
)

/**
 * Widget taps set isSendClickToDayProduct and isAdvMetric to false. OpenDetailsInteractorBase
 * therefore skips goods_of_day_item_click, and for the search, catalog list and product card
 * sources it reports is_promo = 0.
 */
fun OpenWidgetProductAction.toDetailsScreenOpeningProductInfo(): DetailsScreenOpeningProductInfo {
    return DetailsScreenOpeningProductInfo(
        source = source,
        xmlId = xmlId,
        alias = alias,
        collectionType = CollectionType.entries.find { it.value == collectionName },
        isBundle = isBundle,
        isSendClickToDayProduct = false,
        isAd = isAd,
        isAdvMetric = false,
    )
}

/**
 * Copies the advertising fields straight through, with no collection lookup.
 */
fun AdvertisingWidgetProductAction.toAdvertisingDialogOpeningProductInfo(): AdvertisingDialogOpeningProductInfo {
    return AdvertisingDialogOpeningProductInfo(
        source = source,
        xmlId = xmlId,
        name = name,
        erId = erId,
        url = url
    )
}
