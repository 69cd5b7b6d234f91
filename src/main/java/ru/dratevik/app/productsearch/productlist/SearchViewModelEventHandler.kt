/*
 * Passes a one-argument callback on to SearchViewModel, chosen by the integer type given at
 * construction. Product and banner view and click events go to featuringMetrics, tagged with
 * model.source. Basket and open-item clicks go to view model methods, and type 1 clears the
 * interest flow. Each branch casts the single argument to its own type, so a mismatch throws
 * ClassCastException.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.uikit.card.WidgetProductState

class SearchViewModelEventHandler(
    private val model: SearchViewModel,
    private val type: Int
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (type) {
            0 -> {
                val shopInfo = p1 as GoodInSearch
                model.featuringMetrics.sendProductView(model.source, shopInfo)
                return Unit
            }
            // This branch ignores its argument and returns true instead of Unit. The update call
            // may run the lambda again if the flow changes at the same time.
            1 -> {
                // Drop the interest block while it still shows skeleton placeholders
                model.__interestFlow.update { products ->
                    val isSkeletonDisplayed = products?.items
                        ?.any { it is WidgetProductState.Skeleton }
                        ?: false

                    // A null list counts as having no skeleton, so the value is kept. A single
                    // Skeleton entry anywhere sets the whole value to null.
                    if (isSkeletonDisplayed) null else products
                }
                return true
            }
            2 -> {
                val url = p1 as String
                model.onBannerClick(url)
                return Unit
            }
            3 -> {
                val url = p1 as String
                model.featuringMetrics.sendBannerView(model.source, url)
                return Unit
            }
            4 -> {
                val url = p1 as String
                model.featuringMetrics.sendBannerClick(model.source, url)
                return Unit
            }
            5 -> {
                val shopInfo = p1 as ShortProductInfoForEvent
                model.onAddBasketClick(shopInfo)
                return Unit
            }
            else -> {
                // Any type above 5, or any negative type, opens the product.
                val shopInfo = p1 as ShortProductInfoForEvent
                model.onOpenItemClick(shopInfo)
                return Unit
            }
        }
    }
}
