/*
 * Loads one page of discounted products into the view model; on page one it first clears items,
 * count, empty view and interest state, so later pages only append. The result then sets the total
 * count, the filter data and the push banner state, and the listing show event is reported once
 * before bottom loading is hidden.
 */
package ru.dratevik.app.catalog.discounts

import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.discounts.adapter.EnablePushesData
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.catalog.discounts.event.DiscountsEventBase

internal suspend fun DiscountViewModel.loadData() {
    if (pager.page == 1) {
        itemsFlow.update { listOf() }

        setPageCount(0)
        setEmptyView(false)
        interestFlow.update { null }
    }

    val result = discountsProductsInteractor.loadDiscounts(
        page = pager.page,
        filterData = filterProductData,
        typeSort = getSortType()
    )

    setPageCount(result.resultProductsData.totalCount)

    // Only GoodInSearch items are kept; any other result type is dropped before appending.
    itemsFlow.update { it + result.resultProductsData.items.filterIsInstance<GoodInSearch>() }

    // Computed from the accumulated list, so an empty page 2 after a filled page 1 keeps the empty
    // view hidden.
    setEmptyView(itemsFlow.value.isEmpty())

    setFilterProductData(result.filterProductData)

    pendingState.update {
        if (result.showEnablePushes) {
            EnablePushesData(
                progressVisible = false,
                checkBoxChecked = false,
                onSubscribeClick = { launch(onSubscribePushesErrorAction()) { onSubscribePushesClick() } },
                onCheckBoxChange = { checked -> pendingState.update { it?.copy(checkBoxChecked = checked) } },
                onShow = {}
            )
        } else {
            null
        }
    }

    val event = discountsEvent as DiscountsEventBase
    // The listing show event is reported only once per screen
    if (event.reportedSuccessfull.not()) {
        event.metrica.reportEventWithParams(
            eventName = "listing_page_show",
            eventParameters = event.eventParams + mapOf(
                "items" to result.resultProductsData.totalCount
            )
        )

        event.reportedSuccessfull = true
    }
    setBottomLoading(false)
}
