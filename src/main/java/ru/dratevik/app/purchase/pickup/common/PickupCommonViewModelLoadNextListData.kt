package ru.dratevik.app.purchase.pickup.common

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.ConfirmCartPharmacies
import ru.dratevik.app.purchase.pickup.common.screen.list.ListPickupData

/**
 * Загрузка новых элементов списка
 */
internal suspend fun PickupCommonViewModel.loadNextListData() {
    // Выставление стейта о том что идёт загрузка
    mutableState.update {
        // A Loading placeholder is appended only when none is present, so repeated calls while a
        // page is in flight show a single one.
        it.copy(
            pickupItems = if (it.pickupItems.isNotEmpty() && it.pickupItems.any { it is ListPickupData.Loading }) {
                it.pickupItems
            } else {
                (it.pickupItems + listOf(ListPickupData.Loading)).toImmutableList()
            }
        )
    }

    // Загрузка фильтров для отправки запроса
    val ids = mutableState.value.filters
        .filter { it.isChecked }
        .map { it.idFilter }

    // Подготовка к загрузке данных
    val pharmacies = ConfirmCartPharmacies(
        bound = cameraPosition.get()?.customBound ?: return,
        zoom = cameraPosition.get()?.zoom?.toInt() ?: return,
        filters =  ids,
        page = pager.nextPage()
    )

    // Подгрузка дополнительных данных от бэка
    val cartPharmacies = cartPharmaciesInteractor.get().fetchCartPharmacies(pharmacies)

    // Местоположение пользователя запрашивается один раз для всех аптек
    val userLocation = userLocationManager.getLocation()
    // The index counts from zero within the fetched page, not across the whole accumulated list.
    val newItems = cartPharmacies.pharmacies.mapIndexed { index, pharmacy ->
        pharmacy.toCartListItem(
            userLocation = userLocation,
            index = index,
        )
    }.toImmutableList()

    // Добавление зависимой от вьюмодели ДТО в общую стейт-модель
    mutableState.update {
        // Keeping only Item entries drops the Loading placeholder, and the new page is appended
        // after the earlier items.
        it.copy(
            isLoadingSearch = false,
            isNewList = false,
            pickupItems =
                (it.pickupItems.filterIsInstance<ListPickupData.Item>() + newItems).toImmutableList()
        )
    }
}
