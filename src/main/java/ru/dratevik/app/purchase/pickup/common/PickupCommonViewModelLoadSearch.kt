/*
 * Builds the search hint list for a query and writes it into the screen state, clearing the
 * loading flag at the end. A non-empty query fetches address hints inside the current camera bound
 * when the list feature is on, and pharmacy hints with a distance text when it is off. An empty
 * query shows the search history under a header. The checked filters and the camera position are
 * read from shared view-model state.
 */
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
    // Read once so the delay and the branch below follow the same mode even if the flag changes
    // during the call.
    val isList = isListFeatureEnabled
    // The spinner shows only when hints are visible and the query is non-empty, so an empty query
    // never shows it.
    mutableState.update {
        it.copy(
            isLoadingSearch = it.isVisibleHints && query.isNotEmpty()
        )
    }
    if (isList) {
        // In list mode, each call waits 300 ms before any request; filters are read after this
        // wait, so they include checks made during it.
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
            val bound = cameraPosition.get()?.customBound ?: run {
                // Without a camera bound, the loading flag is cleared and the previous hint list
                // stays as it was.
                mutableState.update { it.copy(isLoadingSearch = false) }
                return
            }
            val requestData = pharmacySearchHintInteractor.get()(
                customBound = bound,
                query = query
            )
            // Добавление полученных подсказок в результат запроса
            queryList = if (requestData.isEmpty()) {
                // A non-empty query with no results yields a single Empty hint, unlike the empty
                // list for an empty history.
                listOf(PickupSearchHint.Empty)
            } else {
                requestData.map {
                    // The key joins the id and address; the row's action carries the id and the
                    // address.
                    PickupSearchHint.Hint(
                        key = it.id + it.address,
                        id = it.id,
                        title = it.address
                    )
                }
            }
        } else {
            // Загружаем поисковые подсказки аптек
            val response = searchHintsPharmacyInteractor.get().searchHints(
                query = query,
                params = ArrayList(filters),
            )
            // Fetched once and reused for every pharmacy hint.
            val userLocation = userLocationManager.getLocation()
            // Добавление полученных подсказок в результат запроса
            queryList = if (response.items.isEmpty()) {
                listOf(PickupSearchHint.Empty)
            } else {
                response.items.map {
                    // The distance text is "" when either the pharmacy or the user location is
                    // null.
                    val format = it.locationPharmacy?.let { location -> userLocation?.distanceTo(location) }?.let { distance ->
                        PharmacyDistanceFormatter.formatDistanceWithProvider(distance, stringProvider)
                    } ?: ""
                    PickupSearchHint.PharmacyHint(
                        key = it.address + it.id,
                        title = it.name,
                        subtitle = it.address,
                        spanned = query,
                        distance = format,
                        coordinates = it.locationPharmacy,
                    )
                }
            }
        }
    } else {
        // Если запрос пустой то выгружаем историю поиска
        val isHistoryNotEmpty = toSearchHints(searchHistoryLocalSource.get().getAll()).isNotEmpty()
        // The header comes first, followed by the history hints.
        queryList = if (isHistoryNotEmpty) {
            listOf(
                listOf(PickupSearchHint.HistoryHeader),
                toSearchHints(searchHistoryLocalSource.get().getAll())
            ).flatten()
        } else {
            emptyList()
        }
    }
    // Обновление стейта
    mutableState.update {
        it.copy(
            searchHintList = queryList.toImmutableList(),
            isLoadingSearch = false,
        )
    }
}
