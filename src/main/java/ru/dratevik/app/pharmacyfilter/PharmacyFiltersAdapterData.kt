package ru.dratevik.app.pharmacyfilter

import com.google.gson.annotations.SerializedName
import ru.dratevik.app.common.android.framework.fragment.FilterPharmacyType

/**
 * Экземпляр фильтра
 *
 * @param type - тип фильтра
 * @param alias - Текстовое представление типа фильтра на язык устройства
 * @param count - количество аптек с данным типом
 * @param isApplied - состояние фильтра, применен или нет
 *
 * @see FilterPharmacyType
 * @see PharmacyFilterAdapter
 *
 * */
data class PharmacyFiltersAdapterData(
    @field:SerializedName("type")
    val type: FilterPharmacyType,
    @field:SerializedName("alias")
    val alias: String?,
    @field:SerializedName("count")
    val count: Int?,
    var isApplied: Boolean
) {
    companion object {
        /**
         * Builds a new instance instead of clearing isApplied in place, so any list that shares
         * the old object keeps its state.
         */
        fun copyNotApplied(data: PharmacyFiltersAdapterData) =
            PharmacyFiltersAdapterData(
                type = data.type,
                alias = data.alias,
                count = data.count,
                isApplied = false
            )
    }
}
