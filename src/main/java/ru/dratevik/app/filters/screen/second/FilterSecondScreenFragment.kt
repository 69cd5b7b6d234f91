/*
 * Hosts the second filter screen as a Compose view themed with AppTheme and backed by
 * FilterSecondScreenViewModel. The view is built in onCreateView, the view model is observed once
 * the view exists, and the default filter UI bar is set on each start.
 */
package ru.dratevik.app.filters.screen.second

import ru.dratevik.app.filters.screen.second.ui.ProductsFilterSecondScreen
import ru.dratevik.uikit.theme.AppTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.filters.screen.main.DefaultUiBarFilter

@AndroidEntryPoint
class FilterSecondScreenFragment: Hilt_FilterSecondScreenFragment() {
    val viewModel by viewModels<FilterSecondScreenViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(
            requireContext()
        ).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppTheme { ProductsFilterSecondScreen(viewModel) } }
        }
    }

    override fun onStart() {
        super.onStart()
        setUiBar(DefaultUiBarFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
    }
}
