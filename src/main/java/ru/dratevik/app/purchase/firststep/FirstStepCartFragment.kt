/*
 * Shows the cart's first step using Compose. onCreateView returns a ComposeView that draws
 * FirstStepCartScreen from a fragment-scoped FirstStepCartViewModel. onViewCreated then subscribes
 * to the same view model through observeViewModel, and every onStart reapplies the basket UI bar.
 */
package ru.dratevik.app.purchase.firststep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.purchase.firststep.old.BasketUiBar
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartScreen

/**
 * Первый шаг корзины на compose[ZC2-7472]
 * */
@AndroidEntryPoint
class FirstStepCartFragment: Hilt_FirstStepCartFragment()  {

    /**
     * viewModels() scopes the model to this fragment, so it survives configuration changes. The
     * screen and observeViewModel both use this one instance.
     */
    private val viewModel: FirstStepCartViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.setContent {
                FirstStepCartScreen(model = viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start, so the bar is set again whenever the screen returns to the
        // foreground.
        setUiBar(BasketUiBar(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
    }

}
