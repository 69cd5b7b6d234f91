/*
 * Shows the products of one placed order in a bottom-sheet list. The title comes from the ORDER_ID
 * argument, while the view model loads the products and its products stream fills the adapter.
 */
package ru.dratevik.app.purchase.summary.dialog.productsinorder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.databinding.DialogProductsInOrderBinding
import ru.dratevik.app.purchase.summary.dialog.productsinorder.holder.ProductViewHolder

/**
 * The products of one placed order ("ORDER_ID", "ORDER_SUMMARY" arguments), each with its
 * favourite toggle.
 */
@AndroidEntryPoint
class ProductsInOrderBottomSheetDialogFragment :
    Hilt_ProductsInOrderBottomSheetDialogFragment<DialogProductsInOrderBinding>(DialogProductsInOrderBinding::inflate) {

    /**
     * Scoped to this fragment, so it outlives view recreation; Hilt supplies its dependencies
     * through the entry-point annotation.
     */
    private val viewModel: ProductsInOrderViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter knows one row type, the product holder.
        val adapter = BaseRecyclerAdapter(listOf(ProductViewHolder.holderConstructor))
        // A missing bundle or ORDER_ID key yields an empty order number rather than a crash.
        binding.title.text = getString(R.string.order_number, arguments?.getString("ORDER_ID").orEmpty())
        binding.products.adapter = adapter
        // Each list the view model emits replaces the adapter's rows.
        viewModel.products.collectInViewLifecycle { adapter.submitList(it) }
        observeViewModel(viewModel)
        // This is called on every view creation, so a recreated view loads the data again.
        viewModel.loadData()
    }
}
