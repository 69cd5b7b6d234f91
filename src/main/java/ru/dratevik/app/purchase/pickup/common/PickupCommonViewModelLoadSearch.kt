package ru.dratevik.app.purchase.pickup.common

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.model.formatters.PharmacyDistanceFormatter
import ru.dratevik.app.purchase.pickup.common.screen.search.PickupSearchHint

/**
 * Загрузка поисковых подсказок на основе (isListFeatureEnabled)
 */
internal suspend fun PickupCommonViewModel.loadSearch(query: String) {
    var queryList = listOf<PickupSearchHint>()
    // Read once, so the delay and the branch below agree even if the flag changes meanwhile.
    val isList = isListFeatureEnabled
    mutableState.update {
        // The search spinner shows only while hints are visible and the query is non-empty.
        it.copy(
            isLoadingSearch = it.isVisibleHints && query.isNotEmpty()
        )
    }
    if (isList) {
        delay(300)
    }

    // Загрузка фильтров для отправки запроса
    val filters = mutableState.value.filters
        .filter { it.isChecked }
        .map { it.idFilter }

    // Если запрос не пустой
    if (query.isNotEmpty()) {
        if (isList) {
            // Загружаем поисковые подсказки адресов
            val bound = cameraPosition.get()?.customBound ?: return
            val requestData = pharmacySearchHintInteractor.get().loadPharmacySearchHint(
                bound = bound,
                query = query
            )
            // Добавление полученных подсказок в результат запроса
            queryList = if (requestData.isEmpty()) {
                // A result with no hints becomes a single Empty marker, unlike the empty list used
                // for a blank query with no history.
                listOf(PickupSearchHint.Empty)
            } else {
                requestData.map {
                    // The id joins pharmacyId and address, and query holds the pharmacy id rather
                    // than the typed text.
                    PickupSearchHint.Hint(
                        id = it.pharmacyId + it.address,
                        query = it.pharmacyId,
                        name = it.address
                    )
                }
            }
        } else {
            // Загружаем поисковые подсказки аптек
            val response = searchHintsPharmacyInteractor.get().searchHints(
                query = query,
                filters = filters,
            )
            // Fetched once for all hints rather than per item.
            val userLocation = userLocationManager.getLocation()
            // Добавление полученных подсказок в результат запроса
            queryList = if (response.items.isEmpty()) {
                listOf(PickupSearchHint.Empty)
            } else {
                response.items.map {
                    // Distance stays an empty string when the user location is unknown.
                    val format = userLocation?.distanceTo(it.locationPharmacy)?.toFloat()?.let { distance ->
                        PharmacyDistanceFormatter.formatDistanceWithProvider(distance = distance, stringProvider = stringProvider)
                    } ?: ""
                    PickupSearchHint.PharmacyHint(
                        id = it.address + it.id,
                        query = query,
                        name = it.name,
                        address = it.address,
                        distance = format,
                        location = it.locationPharmacy,
                    )
                }
            }
        }
    } else {
        // Если запрос пустой то выгружаем историю поиска
        val isHistoryNotEmpty = searchHistoryLocalSource.get().getAll().toSearchHints().isNotEmpty()
        queryList = if (isHistoryNotEmpty) {
            // The history header goes first, followed by the stored entries.
            listOf(
                listOf(PickupSearchHint.HistoryHeader),
                searchHistoryLocalSource.get().getAll().toSearchHints()
            ).flatten()
        } else {
            emptyList()
        }
    }
    // Обновление стейта
    mutableState.update {
        it.copy(
            queryList = queryList.toImmutableList(),
            isLoadingSearch = false,
        )
    }
}
