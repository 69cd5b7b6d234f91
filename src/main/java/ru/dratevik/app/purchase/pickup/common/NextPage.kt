package ru.dratevik.app.purchase.pickup.common

import ru.dratevik.app.purchase.pickup.common.screen.list.ListPickupData

private fun PickupCommonViewModel.nextPage() {
    val currentState = state.value
    val pickupItems = currentState.pickupItems

    // Не вызываем следующую страницу, если в списке есть не item
    if (pickupItems.any { it !is ListPickupData.Item }) return

    // Не вызываем следующую страницу, пока не выполнен текущий запрос
    if (nextPageJob?.isActive == true) return

    // Если в списке элементов меньше, чем на сервере, то загружаем следующую страницу
    if (pickupItems.size < currentState.totalCountList) {
        // The page is raised before the load starts, so the loader requests the new page number.
        pager.page = pager.page.plus(1)
        // The job is stored so that the isActive check above skips overlapping loads.
        nextPageJob = if (isListFeatureEnabled) {
            loadNextListData()
        } else {
            oldLoadNextListData()
        }
    }
}
