/*
 * Wraps a GoodInSearch with its source string and ad-metric flag, and derives what the card's
 * basket button and count controls use: availability and selectability flags, the count as text, a
 * capped maximum, the button label and the action objects. All properties except decrementAction
 * and incrementAction are computed once at construction, so they reflect the product as it was
 * then. Those two are getters that build a new action from goodInSearch on each read. As a data
 * class, equality and copy cover only the three constructor values.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo
import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class ProductSimpleBasket(
    val goodInSearch: GoodInSearch,
    val source: String,
    val isAdvMetric: Boolean,
) {
    /**
     * The holder uses this flag to choose between addAction and the notify actions on a button
     * tap.
     */
    val isAvailable = goodInSearch.hasPositivePrice()
    val isSelectable = goodInSearch.hasBasketCount()
    /**
     * Decimal text of the basket count. The holder writes it into the count field and parses it
     * back with toInt.
     */
    val quantityText = goodInSearch.getBasketCount().toString()
    /**
     * A null quantity counts as 0, and values are capped at 999. Example: 1500 gives 999, and 0
     * disables increments.
     */
    val maxQuantity = (goodInSearch.getActualQuantity() ?: 0).coerceAtMost(999)

    val addAction = AddBasketAction(source, goodInSearch, isAdvMetric)

    /**
     * Both notify actions carry only the product's xmlId; the drug notification asks for the SMS
     * type.
     */
    val removeNotifyAction = RemoveNotifyProductAction(goodInSearch.xmlId)
    val drugNotifyAction = DrugNotifyProductAction(goodInSearch.xmlId, NotifyType.SMS)

    /**
     * Without a positive price, notify of 1 or above, or below 1, picks a subscribe label. Every other
     * case gets the add-to-basket label.
     */
    fun getButtonTextRes(): Int {
        return when {
            !goodInSearch.hasPositivePrice() && goodInSearch.notify >= 1 -> R.string.subscribe_button_watched_on
            !goodInSearch.hasPositivePrice() && goodInSearch.notify < 1 -> R.string.subscribe_button_watched
            else -> R.string.add_to_basket
        }
    }

    val deleteAction = DeleteBasketAction(source, goodInSearch)
    /**
     * oldCount and newCount are both the basket count read at construction, and the holder sends
     * this action unchanged when the count field loses focus with text in it.
     */
    val updateAction = UpdateBasketProductAction(
        basketUpdateProductInfo = BasketUpdateProductInfo(
            xmlId = goodInSearch.xmlId,

            priceTypeId = goodInSearch.getActualPriceTypeId(),
            oldCount = goodInSearch.getBasketCount(),
            newCount = goodInSearch.getBasketCount(),
            price = goodInSearch.getActualPrice(),
            priceOld = goodInSearch.getActualPriceOld(),

            source = source,
            nameProduct = goodInSearch.name,
            categoriesPath = goodInSearch.categoryNameNew.orEmpty(),
        )
    )

    /**
     * Being a getter, this reads goodInSearch's count and price at the moment of the tap, not at
     * construction.
     */
    val decrementAction
        get() = DecrementBasketProductAction(
            basketDecreaseProductInfo = BasketDecreaseProductInfo(
                xmlId = goodInSearch.xmlId,

                priceTypeId = goodInSearch.getActualPriceTypeId(),
                oldQuantity = goodInSearch.getBasketCount(),

                source = source,
                nameProduct = goodInSearch.name,
                categoriesPath = goodInSearch.categoryNameNew.orEmpty(),

                price = goodInSearch.getActualPrice(),
                priceOld = goodInSearch.getActualPriceOld(),
            )
        )

    /**
     * Built the same way as decrementAction, with the same fields, for the increase info type.
     */
    val incrementAction
        get() = IncrementBasketProductAction(
            basketIncreaseProductInfo = BasketIncreaseProductInfo(
                xmlId = goodInSearch.xmlId,

                priceTypeId = goodInSearch.getActualPriceTypeId(),
                oldQuantity = goodInSearch.getBasketCount(),

                source = source,
                nameProduct = goodInSearch.name,
                categoriesPath = goodInSearch.categoryNameNew.orEmpty(),

                price = goodInSearch.getActualPrice(),
                priceOld = goodInSearch.getActualPriceOld(),
            )
        )
}
