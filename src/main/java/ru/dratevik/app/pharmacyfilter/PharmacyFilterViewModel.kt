package ru.dratevik.app.pharmacyfilter

import androidx.lifecycle.viewModelScope
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.FilterPharmacyType
import ru.dratevik.app.common.android.framework.stringres.StringProvider

/**
 * @property currentFilterData - параметры фильтрации
 *
 * */
class PharmacyFilterViewModel(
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

    val countState = MutableStateFlow(0)

    /**
     * Состояние для кнопки [Применить фильтр]
     * */
    val count = countState.asStateFlow()

    val filtersState = MutableStateFlow<List<PharmacyFiltersAdapterData>>(listOf())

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
                ArrayList(filterItems.map { it.type.code })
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

    /**
     * One row of the filter list: the title follows the type's ordinal, the count is the number
     * of pharmacies with that type, and a row is selected when its label was chosen before.
     */
    fun toAdapterData(type: FilterPharmacyType, data: FilterPharmacyData): PharmacyFiltersAdapterData? {
        val title = when (type.ordinal) {
            0, 2 -> stringProvider.getString(R.string.dratevik_pharmacy_filter)
            1 -> stringProvider.getString(R.string.watched_receiving_booking)
            3 -> stringProvider.getString(R.string.filter_favorite)
            5 -> stringProvider.getString(R.string.pharmacy_details_non_cash)
            6 -> stringProvider.getString(R.string.pharmacies_filter_open24)
            7 -> stringProvider.getString(R.string.pharmacies_filter_optic)
            9 -> stringProvider.getString(R.string.pharmacies_filter_online_pay)
            else -> type.label
        }
        // number of pharmacies that support this filter type
        val count = data.itemsPharmacyInfo.count { FilterPharmacyData.toSelectedTypes(it).contains(type) }
        val selected = data.selectedFilters.contains(type.label)
        return PharmacyFiltersAdapterData(type, title, count, selected)
    }
}
