/*
 * Loads the products-of-day list page by page from a lazily obtained remote source and appends the
 * results to the inherited itemsFlow. On page 1 it first clears the items and resets the page
 * count. On success it appends only GoodInSearch entries and stores totalCount. On failure it
 * emits the error message and steps the pager back one page.
 */
package ru.dratevik.app.catalog.productsofday

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.catalog.productsofday.interactor.common.datasource.ProductsOfDayGraphRemoteSource
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class ProductsOfDayViewModel @Inject constructor(
    productListFacade: ProductListFacade,
    productCardFacade: ProductCardFacade,
    appMetricaHelper: AppMetricaHelper,
    private val productsOfDayGraphRemoteSource: Lazy<ProductsOfDayGraphRemoteSource>,
) : BaseProductsListViewModel(productCardFacade, productListFacade, "product of the day") {

    override fun getHeaderTitle(): String? = null

    override fun loadProducts() : Job = viewModelScope.launch {
        if (pager.page == 1) {
            itemsFlow.update { emptyList() }
            setPageCount(0)
        }
        // Dagger's Lazy creates the remote source on the first get() and returns that same
        // instance on later calls.
        productsOfDayGraphRemoteSource
            .get()
            .execute()
            .onSuccess { pagination ->
                itemsFlow.update { items -> items + pagination.items.filterIsInstance<GoodInSearch>() }
                setPageCount(pagination.totalCount)
                setBottomLoading(false)
            }
            .onFailure { exception ->
                emitErrorMessage(exception.message)
                setBottomLoading(false)
                // Page 1 is never decremented, so after a failed page 3 the pager reads 2 and the
                // next load requests page 3 again.
                if (pager.page > 1) {
                    pager.page = pager.page - 1
                }
            }
    }
}
