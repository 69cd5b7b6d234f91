/*
 * Adds a product to the basket and, when the product is found in the shown list and related
 * products may be fetched, places a RalteMex block after it. First a skeleton goes into
 * interestFlow, then up to three MAYBE_INTERESTED widget products replace it. The position is
 * computed once from totalData before any suspending call, and that same value drives both the
 * skeleton and the final refresh. The toast is emitted between the two steps on every call.
 */
package ru.dratevik.app.catalog.discounts

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetProductStateData
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.uikit.card.WidgetProductState
import ru.dratevik.uikit.model.BaseAdapterData

internal class AddBasketProductCoroutine(
    private val info: BasketAdditionProductInfo,
    private val model: DiscountViewModel,
) {
    suspend fun execute() {
        // The skeleton and the final block share this id, so the later update replaces the same
        // block; for example, xmlId "42" and name "Tea" give "42-Tea".
        val ralteMexId = "${info.xmlId}-${info.nameProduct}"
        val productIdToAdd = info.xmlId
        val allData: List<BaseAdapterData> = model.totalData.value
        // Index is taken with RalteMex filtered out, so an already shown block does not
        // shift it. Null when the product is absent from the list.
        val currentPosition = allData
            .firstOrNull { product ->
                product is GridProduct.Data && product.hasXmlId(productIdToAdd) ||
                        product is SingleProducts && product.hasXmlId(productIdToAdd)
            }
            ?.let { product -> allData.filterNot { it is RalteMex }.indexOf(product) }
        val hasTimerOutFinish = model.canAddedInterestedItemsHolder.get().isExpired()
        // This flag gates both the skeleton and the widget request: the holder must report expiry
        // and the category path must be non-empty.
        val canGetRelatedProducts = hasTimerOutFinish && info.categoriesPath.isNotEmpty()
        if (currentPosition != null && currentPosition > -1 && canGetRelatedProducts) {
            // Skeleton placeholder while related products are loading
            model.interestFlow.update {
                RalteMex(
                    ralteMexId,
                    persistentListOf(WidgetProductState.Skeleton("1")),
                    productIdToAdd
                )
            }
        }

        // Runs on every call, whether or not related products are shown, and the toast comes from
        // the add result.
        val toastEvent = model.addBasketProductInteractor.get().addProduct(info)
        model.emitToast(toastEvent)

        if (canGetRelatedProducts && currentPosition != null && currentPosition > -1) {
            val interestedItemsObject = model.widgetsInteractor.get().getWidgets(
                types = arrayOf(WidgetType.MAYBE_INTERESTED),
                productCategoryCode = info.categoriesPath,
                productXmlId = productIdToAdd,
            )
            // At most three items are kept, and an empty result becomes null.
            val list = interestedItemsObject.maybeInterestedItems
                .take(3)
                .map { it.toWidgetProductStateData(model.source) }
                .takeIf { it.isNotEmpty() }

            // A null list gives a null block, so interestFlow is cleared instead of being left on
            // the skeleton.
            val ralteMex: RalteMex? = list?.toImmutableList()
                ?.let { RalteMex(ralteMexId, it, productIdToAdd) }

            // Emits the slot just after the product: a product at filtered index 4 emits 5, and
            // interestFlow is updated only afterwards.
            model.refreshEvents.emit(currentPosition + 1)
            model.interestFlow.update { ralteMex }
        }
    }
}
