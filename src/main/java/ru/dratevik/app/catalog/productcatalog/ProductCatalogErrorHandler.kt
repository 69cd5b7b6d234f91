package ru.dratevik.app.catalog.productcatalog

import kotlinx.coroutines.flow.update
import ru.dratevik.uikit.card.WidgetProductState

/**
 * Mode 0 handles page-load failures; any other mode handles interest-load failures.
 */
class ProductCatalogErrorHandler(
    @JvmField val viewModel: ProductCatalogViewModel,
    @JvmField val mode: Int,
) : Function1<Throwable, Boolean> {
    override fun invoke(it: Throwable): Boolean {
        return when (mode) {
            // Failed page load: stop the bottom loader and step the pager back
            0 -> {
                viewModel.setBottomLoading(isLoading = false)
                // The empty view shows only when no items were loaded before the failure.
                viewModel.setEmptyView(isEmpty = viewModel.itemsFlow.value.isEmpty())
                viewModel.pager.apply {
                    // Never steps below page 1, so a failed first page stays at 1.
                    if (page > 1) page--
                }
                // Mode 0 returns false, other modes return true.
                false
            }
            // Failed interest load: drop the block while it still shows skeletons
            else -> {
                viewModel.interestFlow.update { products ->
                    if (products?.items?.any { item -> item is WidgetProductState.Skeleton } == true) null else products
                }
                true
            }
        }
    }
}
