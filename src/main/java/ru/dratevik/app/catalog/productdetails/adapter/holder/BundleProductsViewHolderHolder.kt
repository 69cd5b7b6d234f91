/*
 * Shows a horizontally scrolling list of bundle products inside a product-details row. The init
 * block attaches spacing and the adapter to productsList, and bind pushes each row's items into
 * that adapter. The list's layout manager is exposed so its scroll position can be saved and
 * restored under a key equal to the layout id.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemPaddingsDefaultHorizontal
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutProductDetailsBundleProductsBinding
import ru.dratevik.uikit.model.BaseAdapterData

class BundleProductsViewHolderHolder(view: View) :
    BaseHorizontalViewHolder<BundleListProductDetails.Data, ItemLayoutProductDetailsBundleProductsBinding>(
        view,
        ItemLayoutProductDetailsBundleProductsBinding::bind,
    ) {
    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        val binding = binding
        return binding.productsList.layoutManager
    }

    companion object {
        @JvmField
        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.item_layout_product_details_bundle_products,
            ::BundleProductsViewHolderHolder
        )
    }

    override fun getStateKey(): Int {
        return R.layout.item_layout_product_details_bundle_products
    }

    /**
     * Declared above init because Kotlin runs initializers in order, and placed below it init
     * would assign a null adapter. PREVENT_WHEN_EMPTY holds back restoring scroll state until the
     * list has items.
     */
    val adapter = ProductsBundleAdapter().also {
        it.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Data of any type other than BundleListProductDetails.Data throws ClassCastException here.
     */
    override fun bind(data: BaseAdapterData) {
        adapter.submitList((data as BundleListProductDetails.Data).items)
    }

    init {
        binding.productsList.addItemDecoration(getItemPaddingsDefaultHorizontal(containerView.context))
        binding.productsList.adapter = adapter
    }

    /**
     * A null parcelable leaves the current scroll position unchanged.
     */
    override fun restoreState(parcelable: Parcelable?) {
        parcelable?.let {
            binding.productsList.layoutManager?.onRestoreInstanceState(parcelable)
        }
    }

}
