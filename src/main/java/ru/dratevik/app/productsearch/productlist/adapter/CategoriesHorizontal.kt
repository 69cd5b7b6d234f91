/*
 * Renders a CategoriesSearchNullResult as one row that holds a nested horizontal list. The holder
 * owns a CategoriesSearchAdapter and attaches it once, when the holder is built. On bind it passes
 * the category items and the row's measured width to that adapter. The companion constructor pairs
 * this holder with the layout that CategoriesSearchNullResult reports as its type.
 */
package ru.dratevik.app.productsearch.productlist.adapter

import ru.dratevik.uikit.model.BaseAdapterData
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutCatigoriesHorizontalBinding

class CategoriesHorizontal(
    containerView: View
) : BaseViewHolder<CategoriesSearchNullResult, ItemLayoutCatigoriesHorizontalBinding>(
    containerView,
    ItemLayoutCatigoriesHorizontalBinding::bind
) {

    private val categoriesAdapter = CategoriesSearchAdapter()

    init {
        binding.categoriesRecyclerView.adapter = categoriesAdapter
    }

    override fun bind(data: BaseAdapterData) {
        data as CategoriesSearchNullResult
        // The root width is only known after layout, so the list is filled in a posted task
        binding.root.post(Runnable {
            // toList copies the items, so the adapter's diffing never shares the caller's mutable
            // ArrayList.
            categoriesAdapter.submitList(data.items.toList())
            categoriesAdapter.parentWidth = binding.root.width
        })
    }

    companion object {
        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.item_layout_catigories_horizontal,
            ::CategoriesHorizontal
        )
    }
}
