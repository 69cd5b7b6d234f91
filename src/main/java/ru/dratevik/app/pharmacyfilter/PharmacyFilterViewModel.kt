package ru.dratevik.app.pharmacyfilter

import androidx.lifecycle.viewModelScope
import com.calvizo.chat.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.stringres.StringProvider

/**
 * @property currentFilterData - параметры фильтрации
 *
 * */
internal class PharmacyFilterViewModel(
    val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Must be assigned before it is read. Reading an unset lateinit throws.
     */
    lateinit var currentFilterData: FilterPharmacyData
    /**
     * No replay: a list emitted while nothing collects is lost.
     */
    private val eventsFlow = MutableSharedFlow<List<String?>>()

    /**
     * Поток выбраных фильтров, используется при нажатии кнопки [Применить фильтр]
     * @see [onFiltersAppliedClick]
     * */
    val events = eventsFlow.asSharedFlow()

    private val countState = MutableStateFlow(0)

    /**
     * Состояние для кнопки [Применить фильтр]
     * */
    val count = countState.asStateFlow()

    private val filtersState = MutableStateFlow<List<PharmacyFiltersAdapterData>>(listOf())

    /**
     * Состояние со всей информацией фильтра
     *
     * */
    val filters = filtersState.asStateFlow()

    /**
     * Фильтры для подсчета аптек
     *
     * */
    val filterItems = arrayListOf<PharmacyFiltersAdapterData>()

    /**
     * Выбор фильтров и нажатие кнопки [Применить]
     * */
    fun onFiltersAppliedClick() {
        // Emits the type values of every entry now in filterItems, in list order. An empty list is
        // emitted as an empty list.
        viewModelScope.launch {
            eventsFlow.emit(
                ArrayList(filterItems.map { it.type.value })
            )
        }
    }

    /**
     * Сброс фильтров (отмена примененных фильтров)
     * */
    fun resetFilter() {
        viewModelScope.launch {
            // Replaces each entry with a copy that is not applied. filterItems is left as it is.
            // If nothing was applied, the new list equals the old one and the StateFlow emits
            // nothing.
            filtersState.emit(
                filtersState.value.map {
                    PharmacyFiltersAdapterData.copyNotApplied(it)
                }
            )
        }
    }
}
