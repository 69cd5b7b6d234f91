/*
 * Loads a bundle's products into a bottom sheet through a Hilt view model and shows them in a
 * list. onCreate starts the load from the bundle info's items, or from an empty list when there is
 * no bundle info. onViewCreated attaches the adapter and passes each uiState emission to
 * submitList. The button's tap goes to OpenProductDetailsClickListener with this dialog.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.bundle.adapter.holder.BundleItemDialogViewHolder
import ru.dratevik.app.common.android.framework.fragment.dialog.bundle.adapter.holder.BundleTitleViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.databinding.DialogBundleInfoProductCartBottomSheetBinding

/**
 * Bottom sheet with the products of a bundle opened from a product card: the title, one row per
 * product (skeletons until they load) and a button to the bundle's own page.
 */
@AndroidEntryPoint
internal class BottomSheetBundleInfoProductCartDialog :
    Hilt_BottomSheetBundleInfoProductCartDialog<DialogBundleInfoProductCartBottomSheetBinding>(
        DialogBundleInfoProductCartBottomSheetBinding::inflate
    ) {

    /**
     * Fragment-scoped and lazy: the view model is created on the first read of value.
     */
    @JvmField
    val viewModel: Lazy<BottomSheetBundleInfoProductCartDialogViewModel> = viewModels()

    /**
     * Chooses a row holder among title, bundle item and skeleton, and lives as long as the
     * fragment rather than its view.
     */
    private val adapter = BaseRecyclerAdapter(
        listOf(
            BundleTitleViewHolder.viewHolderConstructor(),
            BundleItemDialogViewHolder.viewHolderConstructor(),
            BaseSkeletonItem(R.layout.item_layout_product_cards_bundle_item_skeleton)
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so loading runs once per fragment instance and not again when the
        // view is recreated.
        viewModel.value.loadDataByXmlId(viewModel.value.bundleInfo?.items ?: emptyList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel.value)
        binding.recycler.adapter = adapter
        viewModel.value.uiState.collectInViewLifecycle(adapter::submitList)
        binding.openDetailsButton.setOnClickListener(OpenProductDetailsClickListener(this))
    }
}
