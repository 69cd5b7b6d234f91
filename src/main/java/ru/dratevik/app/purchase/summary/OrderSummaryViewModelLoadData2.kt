package ru.dratevik.app.purchase.summary

import ru.dratevik.app.purchase.summary.holder.OrderSummarySkeleton

internal suspend fun OrderSummaryViewModel.loadData() {
    // Loads only while all items are skeletons; an empty list also loads.
    if (!dataFlow.value.all { it is OrderSummarySkeleton }) return
    if (savedStateHandle.get<Boolean>("IS_MULTI_ORDER_SUMMARY") == true) {
        loadDataMultiPost()
    } else {
        loadDataForNewDesign()
    }
}
