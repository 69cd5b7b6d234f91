/*
 * Loads the personal products and turns the interactor's answer into one new screen state. The
 * interactor is called with the current sort type and the refresh flag. Each of its three outcomes
 * maps to one state: an empty-list message with catalog and discounts buttons, a login prompt, or
 * a two-column product grid with sortings. The chosen state then replaces the current value of
 * stateFlow.
 */
package ru.dratevik.app.favorit.personalproducts

import java.util.ArrayList

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.favorit.personalproducts.interactor.PersonalProducts
import ru.dratevik.app.favorit.personalproducts.interactor.PersonalProductsInteractorImpl
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsAction
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsState

suspend fun PersonalProductsViewModel.loadDataWork(
    refresh: Boolean
) {
    // The refresh flag is forwarded as selectedForYou. The cast requires the injected interactor
    // to be PersonalProductsInteractorImpl, or it throws ClassCastException.
    val personalProducts = (personalProductsInteractor as PersonalProductsInteractorImpl).invoke(
        sortType = sortTypeRef.get(),
        selectedForYou = refresh
    )
    // EmptyResult and NeedAuth both become the EmptyResult state with text from stringProvider.
    // For NeedAuth, the first button has no action (btnOpenCatalogEnabled is null), and the second
    // button is labelled enter and opens auth instead of discounts.
    val newState = when (personalProducts) {
        is PersonalProducts.EmptyResult -> PersonalProductsState.EmptyResult(
            title = (stringProvider as StringProviderBase).getString(R.string.no_notifications),
            text = (stringProvider as StringProviderBase).getString(R.string.add_products_to_favorites_warning),
            btnLabel = (stringProvider as StringProviderBase).getString(R.string.btn_card_order_empty),
            btnSecondLabel = (stringProvider as StringProviderBase).getString(R.string.discounts_title),
            btnOpenCatalogEnabled = PersonalProductsAction.OpeningCatalogAction,
            btnOpenDiscountsEnabled = PersonalProductsAction.OpeningDiscountsAction,
        )

        is PersonalProducts.NeedAuth -> PersonalProductsState.EmptyResult(
            title = (stringProvider as StringProviderBase).getString(R.string.no_notifications),
            text = (stringProvider as StringProviderBase).getString(R.string.need_auth_for_visible_personal_products),
            btnLabel = "",
            btnSecondLabel = (stringProvider as StringProviderBase).getString(R.string.enter),
            btnOpenCatalogEnabled = null,
            btnOpenDiscountsEnabled = PersonalProductsAction.OpeningAuthAction,
        )

        is PersonalProducts.Result -> {
            val elems = personalProducts.items
            // Each GridProduct.Data holds a left card and an optional right card.
            val rows = ArrayList<GridProduct.Data>()
            // Products are laid out in grid rows of two
            for (index in elems.indices step 2) {
                if (index <= elems.lastIndex) {
                    val item1 = elems[index]
                    // The right slot is null only for the last item of an odd-sized list. For
                    // example, five items give indices 0, 2 and 4, which make the rows (0,1),
                    // (2,3) and (4,null).
                    val item2 = if (index + 1 <= elems.lastIndex) {
                        elems[index + 1]
                    } else {
                        null
                    }
                    // Both cards are tagged with the source "favorites". buildDeliveryInfo is
                    // called on item2 even when it is null, so it must accept a nullable receiver.
                    rows.add(
                        GridProduct.Data(
                            goodInSearchLeft = ProductCardSimple(
                                source = "favorites",
                                goodInSearch = item1
                            ),
                            leftDeliveryDates = item1.buildDeliveryInfo(),
                            goodInSearchRight = item2?.let { product ->
                                ProductCardSimple(
                                    source = "favorites",
                                    goodInSearch = product
                                )
                            },
                            rightDeliveryDates = item2.buildDeliveryInfo()
                        )
                    )
                }
            }
            // getSortings() is called again on every load, and the third Result argument is passed
            // as null.
            rows.toImmutableList().let { newItems ->
                PersonalProductsState.Result(
                    items = newItems,
                    sortings = getSortings(),
                    null
                )
            }
        }
    }
    // The lambda ignores the previous state, so each load fully replaces it.
    stateFlow.update { newState }
}
