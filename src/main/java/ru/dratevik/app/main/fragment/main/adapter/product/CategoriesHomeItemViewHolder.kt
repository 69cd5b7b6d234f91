/*
 * Binds a home-screen category tile from a Hidable model, and adjusts the row's layout params when
 * it sits in a Flexbox layout. A caller passes a tile binding and its model to bindCategoryItem:
 * Data fills in and shows the tile, and Hide hides it.
 */
package ru.dratevik.app.main.fragment.main.adapter.product

import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.setInvisible
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.getCategoryIcon
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.app.databinding.ItemHomeCatalog2Binding
import ru.dratevik.app.databinding.LayoutCategoryHomeItemBinding

class CategoriesHomeItemViewHolder(view: View) :
    BaseViewHolderBinding<ItemHomeCatalog2Binding>(view, ItemHomeCatalog2Binding::bind) {

    init {
        // Applies only when a FlexboxLayoutManager lays out the row, and other layout params are
        // left as they are. flexShrink 0 keeps the row from shrinking below its measured size.
        with(itemView.layoutParams) {
            if (this is FlexboxLayoutManager.LayoutParams) {
                flexShrink = 0f
                alignSelf = 0
            }
        }
    }

    companion object {
        const val defaultOrder = 0

        @JvmStatic
        fun bindCategoryItem(
            binding: LayoutCategoryHomeItemBinding,
            model: Hidable<CategoryHomeItem>
        ) {
            binding.root.run {
                when (model) {
                    is Hidable.Data -> {
                        val item = model.value
                        setVisible(true)
                        setOnClickListener { item.onCategoryClickListener(item.category) }
                        binding.nameText.text = item.category.name
                        binding.image.setImageResource(getCategoryIcon(item.category.code))
                        // Runs on every bind of a Data model, so the handler is called again each
                        // time the tile is rebound, not only the first time.
                        item.visibleCategory(item.category)
                    }

                    is Hidable.Hide -> setInvisible(false)
                }
            }
        }

    }
}
