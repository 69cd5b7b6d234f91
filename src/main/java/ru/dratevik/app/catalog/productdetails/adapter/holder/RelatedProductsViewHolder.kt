/*
 * Holds one related-products widget: a header, an optional thumb, and a nested horizontal
 * RecyclerView fed by its own RelatedProductsAdapter. The nested list, its animator and its
 * padding decoration are set up once in init. Bind then only updates the header, the margins and
 * the submitted list. The base class saves and restores scroll state through getStateKey,
 * getLayoutManager and restoreState.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemPaddingsDefaultHorizontal
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalProductsViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemWidgetThumbNewBinding
import ru.dratevik.uikit.model.BaseAdapterData

class RelatedProductsViewHolder(
    itemView: View,
) : BaseHorizontalProductsViewHolder<RelatedProducts.Data, ItemWidgetThumbNewBinding>(
    itemView,
    ItemWidgetThumbNewBinding::bind,
) {
    /**
     * PREVENT_WHEN_EMPTY holds back restoring the nested layout manager's scroll position until
     * the list has items, so a restore that arrives before submitList is not lost.
     */
    private val adapter: RelatedProductsAdapter = RelatedProductsAdapter().apply {
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    private var layoutId: Int = R.layout.item_widget_thumb_new

    init {
        binding.recycler.run {
            this.adapter = this@RelatedProductsViewHolder.adapter
            itemAnimator = null
            // Added once here, so rebinding never stacks extra padding decorations.
            addItemDecoration(getItemPaddingsDefaultHorizontal(itemView.context))
        }
    }

    override fun bind(data: BaseAdapterData) = with(binding) {
        data as RelatedProducts.Data
        // The state key becomes the holder's bindingAdapterPosition at bind time. Before the first
        // bind, it is the layout resource id.
        layoutId = bindingAdapterPosition

        textItemAllOpen.text = context.getText(data.headerText)

        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The top margin is 8dp when hasBottomMargin is true and 0 otherwise.
            setMargins(
                0,
                8f.dpToPx(root.context).takeIf { data.hasBottomMargin } ?: 0,
                0,
                0,
            )
        }

        thumb.setVisible(data.showThumb)
        // The blue background gets an 8dp top margin only while the thumb is visible.
        blueBackground.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(
                0,
                8f.dpToPx(root.context).takeIf { data.showThumb } ?: 0,
                0,
                0,
            )
        }

        adapter.submitList(data.items)
    }

    override fun restoreState(parcelable: Parcelable?) {
        // Does nothing if the state is null or no layout manager is attached.
        parcelable?.let { binding.recycler.layoutManager?.onRestoreInstanceState(parcelable) }
    }

    override fun getStateKey(): Int = layoutId

    override fun getLayoutManager(): RecyclerView.LayoutManager? = binding.recycler.layoutManager

    companion object {
        /**
         * Pairs the widget layout with this holder's constructor for whatever builds holders from
         * it.
         */
        val factory = GeneralViewHolderConstructor(
            R.layout.item_widget_thumb_new,
            { view -> RelatedProductsViewHolder(view) },
        )
    }
}
