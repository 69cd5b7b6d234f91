package ru.dratevik.app.productsearch.separatesearch

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintHeaderData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintSkeletonHolder1Data
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintSkeletonHolder2Data
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintSkeletonHolder3Data
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintsAdapterBaseData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.SuggestionData
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

/**
 * Показываем шиммеры, затем загружаем подсказки поиска
 */
internal suspend fun SeparateSearchViewModel.runGetFreshSearchHints(query: String) {
    // Eight placeholder rows are shown while loading: three of type 1, two of type 2 and three of
    // type 3.
    hintsBarSettingsState.update { it.copy(showProgressBar = true) }

    // Показываем шиммеры с фейковыми данными
    suggestionsState.value = SuggestionData(
        data = listOf(
            HintSkeletonHolder1Data,
            HintSkeletonHolder1Data,
            HintSkeletonHolder1Data,
            HintSkeletonHolder2Data,
            HintSkeletonHolder2Data,
            HintSkeletonHolder3Data,
            HintSkeletonHolder3Data,
            HintSkeletonHolder3Data
        )
    )

    loadingHintsState.update { false }

    isFirstLoad = false

    // The wait comes after the skeletons are shown, so they stay up at least searchDelayMillis
    // before the request starts.
    delay(searchDelayMillis)

    searchHintInteractor(query).apply {
        hintsBarSettingsState.update { it.copy(showProgressBar = false) }

        // Для корректной работы ниже
        val popularQueries = popularQueries.filterNotNull()
        val categories = categories.filterNotNull()
        val hints = hints.filterNotNull()
        val tabs = tabs.filterNotNull()

        // Analogs are checked here too, so a result with only analogs is shown below.
        if (hints.isEmpty() && tabs.isEmpty() && categories.isEmpty() && popularQueries.isEmpty() && analogs.isEmpty()) {
            showNothingFound()
        } else {
            val hintsUi = mutableListOf<HintsAdapterBaseData>().also {
                addOftenSearched(
                    it,
                    popularQueries,
                    categories
                )

                // Hints win; analogs and their header are added only when hints are empty.
                when {
                    hints.isNotEmpty() -> addPopularHints(it, hints)
                    this@apply.analogs.isNotEmpty() -> {
                        it += HintHeaderData(strings.getString(R.string.analog_hints_header))
                        it += this@apply.analogs.filterNotNull().map { item -> createHintHolderData(item) }
                    }
                }
            }

            // Tabs never go into this list, so a result with only tabs can still end up here.
            if (hintsUi.isEmpty()) {
                showNothingFound()
            } else {
                // Удачно полученные с бэка данные
                val newHintsSuggestion = SuggestionData(
                    data = hintsUi,
                    animated = true,
                    scrollUp = false
                )
                suggestionsState.value = newHintsSuggestion
            }

            // Tabs are published even when the list above was empty.
            extraHintsState.value = tabs.map { SearchHintsResult.TabItem(it.tapText, it.relatedSearch) }

            // The loading flag is true only when tabs exist; toolbar elevation below is its
            // inverse.
            loadingHintsState.update { tabs.isNotEmpty() }

            hintsBarSettingsState.update { it.copy(elevationToolBar = tabs.isEmpty()) }
        }
    }
}
