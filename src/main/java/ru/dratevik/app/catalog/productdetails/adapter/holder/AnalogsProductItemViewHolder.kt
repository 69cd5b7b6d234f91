/*
 * Binds the analog products block: a header with the count and an open-all click, and a nested
 * horizontal list of simple product cards. The nested adapter is built once per holder and
 * receives each new card list on bind. Its actions go to the outer callback. Scroll state is read
 * and restored through the nested list's layout manager.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalProductsViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructorForAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemPaddingsDefaultHorizontal
import ru.dratevik.app.common.android.ui.view.recyclerview.disableChangeAnimations
import ru.dratevik.app.databinding.ItemProductDetailsProductsHorizontalBinding
import ru.dratevik.uikit.model.BaseAdapterData

class AnalogsProductItemViewHolder(
    override val containerView: View,
    handleAction: (Any) -> Unit,
) : BaseHorizontalProductsViewHolder<AnalogProductsDetails.Data, ItemProductDetailsProductsHorizontalBinding>(
    containerView,
    ItemProductDetailsProductsHorizontalBinding::bind
) {

    /**
     * The nested adapter forwards card actions to the outer callback. PREVENT_WHEN_EMPTY holds
     * back restoring the scroll position until the adapter has items.
     */
    private val adapter = BaseRecyclerAdapter(
        listOf(ProductCardSimpleViewHolder.newHolderConstructor()),
        { handleAction(it) }
    ).also { it.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY }

    init {
        binding.rvWatched.apply {
            // Added once here rather than in bind, so rebinding does not stack extra paddings.
            addItemDecoration(getItemPaddingsDefaultHorizontal(containerView.context))
            disableChangeAnimations()
        }.adapter = adapter
    }

    override fun bind(data: BaseAdapterData) {
        // Throws ClassCastException if any other data type is bound to this layout.
        data as AnalogProductsDetails.Data

        with(binding) {
            allWatchedItem.textItemAllOpen.setText(formatString(R.string.analogs))

            allWatchedItem.apply {
                sizeItem.text = data.totalItemsText
                // Replaced on each bind, so a click always uses the latest data's handler.
                root.setOnClickListener { data.analogAllHandler() }
            }

            adapter.submitList(data.items)
        }

    }

    override fun getStateKey(): Int = R.layout.item_product_details_products_horizontal

    override fun getLayoutManager(): RecyclerView.LayoutManager? = binding.rvWatched.layoutManager

    override fun restoreState(state: Parcelable?) {
        // A null state leaves the current scroll position unchanged.
        if (state != null) binding.rvWatched.layoutManager?.onRestoreInstanceState(state)
    }

    companion object {
        val holderConstructor = GeneralViewHolderConstructorForAction(
            R.layout.item_product_details_products_horizontal, ::AnalogsProductItemViewHolder
        )
    }
}
