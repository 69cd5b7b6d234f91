/*
 * Confirmation dialog that inflates its view binding through the generated Hilt base class and
 * hands both buttons to RemoveFavoriteProductViewModels. The left button asks to go back and the
 * right button confirms removal.
 */
package ru.dratevik.app.favorit.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.databinding.RemoveFavoriteProductDialogFragmentBinding

@AndroidEntryPoint
class RemoveFavoriteProductDialogFragment : Hilt_RemoveFavoriteProductDialogFragment<RemoveFavoriteProductDialogFragmentBinding>(
    RemoveFavoriteProductDialogFragmentBinding::inflate
) {

    // region arguments and extra

    val viewModel: RemoveFavoriteProductViewModels by viewModels()

    // endregion

    // region lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners only delegate to the view model, so the fragment itself neither navigates
        // nor returns a result.
        binding.sheetLeftBtn.setOnClickListener { viewModel.onBack() }
        binding.sheetRightBtn.setOnClickListener { viewModel.removed() }
    }

    // endregion
}
