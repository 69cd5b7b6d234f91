/*
 * Adapter item for one sort option, holding its label, its checked state and a callback that
 * receives the option's sort type.
 */
package ru.dratevik.app.common.android.framework.fragment.filter.sorting.adapter

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.product.common.module.SortType
import ru.dratevik.uikit.model.BaseAdapterData

data class SortingBase(
    val sortType: SortType,
    val name: String,
    val isChecked: Boolean,
    val updateSorting: (SortType) -> Unit,
) : BaseAdapterData {
    override val type: Int
        get() = R.layout.item_sorting_check_box

    /**
     * Every instance returns the same id and key (the class's simple name), so items cannot be
     * told apart by id or key.
     */
    override val id: String
        get() = SortingBase::class.simpleName.orEmpty()

    override val key: String
        get() = id

    val onSelect: () -> Unit = { updateSorting(sortType) }
}
