/*
 * Adapts a list of CategoryItem entries into category cards for the horizontal row and diffs
 * submitted lists with BaseDiffUtilCallBack. Every item uses the same layout and holder. The
 * owning row sets parentWidth, and each card sizes its title to a third of that width. Each card
 * then shows the category's name and icon and forwards clicks to the item's own callback.
 */
package ru.dratevik.app.productsearch.productlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.getCategoryIcon
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseDiffUtilCallBack
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.databinding.ItemLayoutCategoriBinding
import ru.dratevik.uikit.model.BaseAdapterData

class CategoriesSearchAdapter : ListAdapter<BaseAdapterData, RecyclerView.ViewHolder>(BaseDiffUtilCallBack()) {
    /**
     * Stays zero until the owning row sets it, and a zero value gives zero-width titles.
     */
    var parentWidth: Int = 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoriesHorizontalItem).bind(getItem(position) as CategoryItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_categori, parent, false)
        return CategoriesHorizontalItem(view)
    }

    /**
     * It is an inner class so that bind reads the adapter's current parentWidth.
     */
    inner class CategoriesHorizontalItem(view: View) : BaseViewHolder<CategoryItem, ItemLayoutCategoriBinding>(view, ItemLayoutCategoriBinding::bind) {
        override fun bind(data: BaseAdapterData) {
            val item = data as CategoryItem
            val category = item.item
            // Three cards fit across the parent width
            val widthCard = parentWidth / 3
            // Integer division drops the remainder: a parent 1080 px wide gives cards 360 px wide,
            // and 1000 px gives 333 px. The cast requires titleCategory's parent to be a
            // LinearLayout.
            val layoutParams = binding.titleCategory.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = widthCard
            binding.titleCategory.layoutParams = layoutParams
            binding.titleCategory.text = category.name


            binding.root.setOnClickListener { item.onClick() }
            binding.logoCategory.setImageResource(getCategoryIcon(category.code))
        }
    }
}
