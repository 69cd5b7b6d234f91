/*
 * Shows a list of category pages, each row of the list being a grid of six category cells in two
 * rows of three, inflated from one layout. onCreateViewHolder always builds a
 * CategoriesHomeItemViewHolder, and onBindViewHolder takes its binding and fills each cell through
 * that holder's shared bindCategoryItem helper. Each row of cells is shown or hidden according to
 * the isVisible flag of the first category in that row.
 */
package ru.dratevik.app.main.fragment.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemHomeCatalog2Binding
import ru.dratevik.app.main.fragment.main.adapter.product.CategoriesHomeItemViewHolder
import ru.dratevik.app.main.fragment.main.adapter.product.CategoryHomePage

class CategoriesItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A plain property, so assigning a new list does not notify the adapter by itself; the adapter
     * refreshes only through a separate notify call.
     */
    var items: List<CategoryHomePage> = emptyList()

    /**
     * Every position gets the same view type and layout, so view holders can be reused for any
     * page.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_home_catalog2,
            parent,
            false,
        )
        return CategoriesHomeItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound, but onCreateViewHolder only ever produces
        // this type.
        if (holder is CategoriesHomeItemViewHolder) {
            val categoryHomePage = items[position]

            // The holder exposes a general binding, so it is cast here to reach the six cell
            // bindings of this layout.
            val binding = holder.binding as ItemHomeCatalog2Binding

            // The first row depends only on the first category's flag. The second and third cells
            // are still bound, but they are hidden along with the row.
            binding.firstRowLayout.setVisible(categoryHomePage.first.isVisible)
            CategoriesHomeItemViewHolder.bindCategoryItem(
                binding = binding.firstCategoryItem,
                model = categoryHomePage.first,
            )
            CategoriesHomeItemViewHolder.bindCategoryItem(
                binding = binding.secondCategoryItem,
                model = categoryHomePage.second,
            )
            CategoriesHomeItemViewHolder.bindCategoryItem(
                binding = binding.thirdCategoryItem,
                model = categoryHomePage.third,
            )
            // The second row follows the fourth category in the same way that the first row
            // follows the first.
            binding.secondRowLayout.setVisible(categoryHomePage.fourth.isVisible)
            CategoriesHomeItemViewHolder.bindCategoryItem(
                binding = binding.fourthCategoryItem,
                model = categoryHomePage.fourth,
            )
            CategoriesHomeItemViewHolder.bindCategoryItem(
                binding = binding.fifthCategoryItem,
                model = categoryHomePage.fifth,
            )
            CategoriesHomeItemViewHolder.bindCategoryItem(
                binding = binding.sixthCategoryItem,
                model = categoryHomePage.sixth,
            )
        }
    }

}
