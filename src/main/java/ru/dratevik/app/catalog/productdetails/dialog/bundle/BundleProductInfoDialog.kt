/*
 * Shows a bundle product's details in a bottom-sheet list. On creation it seeds the view model's
 * state with its items, then loads data for the alias stored under "alias_bundle_dialog". Once the
 * view exists, each state list the view model emits goes to a shared recycler adapter. The dialog
 * closes when the sheet collapses or hides.
 */
package ru.dratevik.app.catalog.productdetails.dialog.bundle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionProductItemViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.InfoProductViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.PDFDescriptionProductItemViewHolder
import ru.dratevik.app.catalog.productdetails.dialog.bundle.adapter.holder.BundleInfoProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.databinding.DialogBundleProductInfoBottomSheetBinding

@AndroidEntryPoint
class BundleProductInfoDialog :
    Hilt_BundleProductInfoDialog<DialogBundleProductInfoBottomSheetBinding>(
        DialogBundleProductInfoBottomSheetBinding::inflate
    ) {

    val viewModel: BundleProductInfoDialogViewModel by viewModels()

    /**
     * Lists every holder factory and skeleton layout the adapter can render. In this list, each
     * skeleton layout follows the holders it belongs with.
     */
    private val adapter: BaseRecyclerAdapter = BaseRecyclerAdapter(
        listOf(
            BundleInfoProductViewHolder.viewHolderConstructor(),
            BaseSkeletonItem(R.layout.item_bundle_info_product_skeleton),
            InfoProductViewHolder.FACTORY,
            BaseSkeletonItem(R.layout.item_product_details_info_bundle_skeleton),
            DescriptionProductItemViewHolder.holderConstructor,
            PDFDescriptionProductItemViewHolder.holderConstructor,
            BaseSkeletonItem(R.layout.item_product_details_description_skeleton)
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Sets state to the view model's items before loadData runs, so the first list the
            // view collects starts from that value.
            mutableState.value = items
            // A missing alias becomes an empty string, so loadData is still called.
            val alias = savedStateHandle.get<String>("alias_bundle_dialog") ?: ""
            loadData(alias)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(viewModel)

        // The adapter is attached before collection starts, so every emitted list has a recycler
        // to fill.
        binding.recycler.adapter = adapter
        viewModel.state.collectInViewLifecycle(adapter::submitList)
    }

    override fun createBottomSheetCallback() = object : BottomSheetBehavior.BottomSheetCallback() {
        // Slide offsets are ignored; only settled states matter here.
        override fun onSlide(bottomSheetView: View, offset: Float) {}

        // Close the dialog once the sheet is collapsed or hidden
        override fun onStateChanged(bottomSheetView: View, state: Int) {
            if (state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HIDDEN) dismiss()
        }
    }

    companion object
}
