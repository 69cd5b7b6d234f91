/*
 * Hosts the Compose edit-address screen inside a fragment, with the view model supplied by Hilt.
 * Observation of the view model starts when the view is created, and the toolbar setup is applied
 * on every start.
 */
package ru.dratevik.app.purchase.address.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.purchase.address.edit.ui.EditAddressScreen

@AndroidEntryPoint
class EditAddressFragment : Hilt_EditAddressFragment() {

	private val viewModel: EditAddressViewModel by viewModels()

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		observeViewModel(viewModel)
		return ComposeView(requireContext()).apply {
			// The composition is released when the view tree's lifecycle is destroyed, so a
			// recreated view starts a fresh composition.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				EditAddressScreen(viewModel = viewModel)
			}
		}
	}

	override fun onStart() {
		super.onStart()
		// Setting the bar here reapplies it each time the fragment returns to the foreground.
		setUiBar(EditAddressUiBar)
	}

}
