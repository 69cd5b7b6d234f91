/*
 * Shows the address list as a Compose screen inside a fragment. One fragment-scoped view model
 * feeds the screen, and the bar settings are applied each time the fragment starts.
 */
package ru.dratevik.app.purchase.address.list


import ru.dratevik.app.purchase.address.list.ui.AddressListScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressListFragment : Hilt_AddressListFragment() {

    /**
     * Created lazily on first use and kept across view recreation, so a rebuilt screen sees the
     * same state.
     */
    private val viewModel: AddressListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        observeViewModel(viewModel)
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AddressListScreen(model = viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setUiBar(AddressListUiBar)
    }
}
