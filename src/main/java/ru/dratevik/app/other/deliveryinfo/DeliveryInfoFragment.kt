/*
 * Hosts the delivery-info screen in a Hilt-injected fragment whose only view is a ComposeView. The
 * ComposeView renders DeliveryInfoScaffold with the fragment-scoped view model under AppTheme.
 * Once the view exists, the view model is passed to observeViewModel. On every start, the default
 * UI bar is applied.
 */
package ru.dratevik.app.other.deliveryinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.common.android.ui.custombar.DefaultUiBar
import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScaffold
import ru.dratevik.uikit.theme.AppTheme

@AndroidEntryPoint
class DeliveryInfoFragment : Hilt_DeliveryInfoFragment() {

    val viewModel: DeliveryInfoViewModels by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // is the fragment's view rather than the fragment. A view recreated from the back
            // stack therefore gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    DeliveryInfoScaffold(viewModel)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setUiBar(DefaultUiBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
    }
}
