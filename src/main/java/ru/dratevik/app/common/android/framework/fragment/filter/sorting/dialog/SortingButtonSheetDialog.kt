/*
 * Bottom sheet that lists the sort options. When the dialog is created, it attaches the adapter
 * passed in by the caller to the sort list and adds spacing between rows. The caller keeps the
 * adapter and supplies its items; the dialog only displays them.
 */
package ru.dratevik.app.common.android.framework.fragment.filter.sorting.dialog

import android.content.Context
import android.os.Bundle
import ru.dratevik.app.common.android.framework.fragment.filter.sorting.adapter.AdapterBaseFilterForSort
import ru.dratevik.app.common.android.ui.view.recyclerview.paddingBetween
import ru.dratevik.app.common.android.ui.viewbinding.BottomSheetDialogViewBinding
import ru.dratevik.app.databinding.LayoutBottomSheetSortBinding

class SortingButtonSheetDialog(
    context: Context,
    val adapter: AdapterBaseFilterForSort
) : BottomSheetDialogViewBinding<LayoutBottomSheetSortBinding>(context, LayoutBottomSheetSortBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.sortList.adapter = adapter

        // Each onCreate call adds another decoration, and nothing here removes the earlier ones.
        binding.sortList.addItemDecoration(paddingBetween(context))
    }
}
