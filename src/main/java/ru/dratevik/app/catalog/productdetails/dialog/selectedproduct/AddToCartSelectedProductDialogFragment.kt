/*
 * Bottom sheet for the selected product whose two buttons share one click listener class, told
 * apart by a type code: 0 for the dismiss view, 1 for add to basket.
 */
package ru.dratevik.app.catalog.productdetails.dialog.selectedproduct

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.ProductDetailsViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.databinding.AddSelectedProductToCartDialogBinding

class AddToCartSelectedProductDialogFragment :
    BottomSheetDialogFragmentViewBinding<AddSelectedProductToCartDialogBinding>(
        AddSelectedProductToCartDialogBinding::inflate
    ) {

    /**
     * Scoped to the productDetailsFragment navigation graph, so this sheet shares one view model
     * instance with other screens in that graph.
     */
    val viewModel by navGraphViewModels<ProductDetailsViewModel>(R.id.productDetailsFragment) { defaultViewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dismiss.setOnClickListener(SelectedProductDialogClickListener(this, 0))
        binding.addToBasket.setOnClickListener(SelectedProductDialogClickListener(this, 1))
    }
}
