/*
 * Groups the view-holder actions a basket widget emits: one reports a product being shown, and
 * three wrap the info for deleting, incrementing or decrementing a basket product. Each is a data
 * class, so two actions with equal payloads compare equal.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.model

import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.catalog.common.event.WidgetsProductShow
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.uikit.model.ViewHolderAction

class BasketWidgetAction {

    data class VisibleAction(
        val widgetsProductShow: WidgetsProductShow
    ) : ViewHolderAction {
        /**
         * Builds the show event from a search product: a null price becomes 0.0, a null collection
         * type gives an empty collection name, and isCity is passed on as the ad flag.
         */
        constructor(
            source: String,
            type: CollectionType?,
            goodInSearch: GoodInSearch,
            isCity: Boolean
        ) : this(
            WidgetsProductShow(
                xmlId = goodInSearch.xmlId,
                name = goodInSearch.name,
                price = goodInSearch.price ?: 0.0,
                source = source,
                collectionName = type?.value ?: "",
                isAd = isCity
            )
        )
    }

    data class DeleteAction(
        val basketDeletionProductInfo: BasketDeletionProductInfo
    ) : ViewHolderAction

    data class IncrementAction(
        val basketIncreaseProductInfo: BasketIncreaseProductInfo
    ) : ViewHolderAction

    data class DecrementAction(
        val basketDecreaseProductInfo: BasketDecreaseProductInfo
    ) : ViewHolderAction

}
