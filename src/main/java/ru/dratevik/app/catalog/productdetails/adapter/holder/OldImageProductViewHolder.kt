/*
 * Binds a product's image URLs to a horizontal RecyclerView inside a product-details row. A snap
 * helper and a pager indicator are attached to it once, when the holder is built. Each bind pushes
 * the list into ProductPicturesSrcAdapter and rewires the picture click so that it emits
 * OpeningPictureFullAction through handleAction. restoreState and getLayoutManager expose the
 * inner list's scroll state.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructorForAction
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemProductDetailsImageBinding
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.ViewHolderAction

class OldImageProductViewHolder(override val containerView: View, private val handleAction: (ViewHolderAction) -> Unit) :
    BaseHorizontalViewHolder<OldImageProductsDetails.Data, ItemProductDetailsImageBinding>(containerView, ItemProductDetailsImageBinding::bind) {

    /**
     * PREVENT_WHEN_EMPTY makes RecyclerView wait to restore the scroll position until the adapter
     * holds at least one item.
     */
    private val picturesAdapter = ProductPicturesSrcAdapter().apply {
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }


    /**
     * The adapter, indicator and snap helper are set up once per holder and reused across binds.
     */
    init {
        binding.recyclerView.adapter = picturesAdapter
        binding.pagerIndicator.setRecyclerView(binding.recyclerView)
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
    }

    /**
     * The cast throws ClassCastException if data is not OldImageProductsDetails.Data.
     */
    override fun bind(data: BaseAdapterData) {
        data as OldImageProductsDetails.Data
        val list = data.list
        picturesAdapter.setItems(list)
        // The lambda captures this bind's list and is replaced on every bind. For example, with
        // list [a, b, c], a click on b emits items [a, b, c] with url b.
        picturesAdapter.onPictureClick = {
            handleAction(OpeningPictureFullAction(list, it))
        }
        // The indicator shows only when there are two or more pictures.
        binding.pagerIndicator.setVisible(list.size > 1)
    }

    /**
     * A null state is ignored and leaves the current scroll position.
     */
    override fun restoreState(parcelable: Parcelable?) {
        parcelable?.let {
            binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
        }
    }

    companion object {
        val factory = GeneralViewHolderConstructorForAction(
            R.layout.item_product_details_image, ::OldImageProductViewHolder
        )
    }

    override val layoutResId: Int = R.layout.item_product_details_image
    override fun getLayoutManager(): RecyclerView.LayoutManager? = binding.recyclerView.layoutManager
}
