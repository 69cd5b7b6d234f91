package ru.dratevik.app.pharmacyfilter

import ru.dratevik.app.common.android.framework.fragment.FilterPharmacyType
import java.io.Serializable

/**
 * @param itemsPharmacyInfo - массив аптек
 * @param filters - значение фильтров
 * @param selectedFilters - список выбранных фильтров на данный момент
 * @param isAnd - параметр для изменения фильтрации, сейчас не используется
 *
 */
data class FilterPharmacyData(
    val itemsPharmacyInfo: List<FilterPharmacyItemData>,

    val filters: List<String>,

    val selectedFilters: ArrayList<String>,

    val isAnd: Boolean = false
) : Serializable {
    companion object {
        /**
         * Maps each true flag of the item to its filter type. isFavorite and isOnlinePay are not
         * mapped, so they never appear in the result. All flags false gives an empty set.
         */
        fun toSelectedTypes(filterPharmacyItemData: FilterPharmacyItemData): Set<FilterPharmacyType> =
            mutableSetOf<FilterPharmacyType>().apply {
                if (filterPharmacyItemData.isDratevik)
                    add(FilterPharmacyType.DRATEVIK)
                if (filterPharmacyItemData.isNonCash)
                    add(FilterPharmacyType.NON_CASH)
                if (filterPharmacyItemData.isAllDay)
                    add(FilterPharmacyType.OPEN24)
                if (filterPharmacyItemData.isOptical)
                    add(FilterPharmacyType.OPTIC)
            }.toSet()
    }
}
