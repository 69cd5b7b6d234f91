/*
 * Shows a category suggestion row in the search hints list and reports taps on it. The click
 * listener is attached once, in the constructor. It reads the CategoryData stored by the latest
 * bind at the moment of the tap, so bind must run before any tap. getConstructor pairs the
 * category item layout with this holder for the adapter.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders

import android.view.View
import android.widget.TextView

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.SearchHistoryCategoryItemBinding
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.CategoryData
import ru.dratevik.uikit.model.BaseAdapterData

class CategoryHolder(itemView: View) :
    BaseViewHolder<CategoryData, SearchHistoryCategoryItemBinding>(
        itemView,
        SearchHistoryCategoryItemBinding::bind
    ) {

    /**
     * Replaced on each bind. Reading it before the first bind throws
     * UninitializedPropertyAccessException, and the click listener reads it.
     */
    lateinit var categoryData: CategoryData
    private val titleView: TextView = binding.itemTitle
    private val parentCategoryView: TextView = binding.parentCategoryTv

    init {
        binding.searchIcon.setImageResource(R.drawable.ic_suggest_category_icon)

        binding.root.setOnClickListener {
            categoryData.onCategoryClick(categoryData.category)
        }
    }

    override fun bind(itemData: BaseAdapterData) {
        categoryData = itemData as CategoryData
        categoryData.category.apply {
            titleView.text = name
            // The parent line is only shown when a parent name exists. It is then filled through
            // the within_category string, with the parent name as the format argument.
            if (parentName.isNotEmpty()) {
                parentCategoryView.setVisible(true)
                parentCategoryView.text = itemView.context.getString(
                    R.string.within_category,
                    parentName,
                )
            }
        }
    }

    companion object {
        fun getConstructor() = GeneralViewHolderConstructor(
            R.layout.search_history_category_item,
            ::CategoryHolder,
        )
    }
}
