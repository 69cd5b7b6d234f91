/*
 * Hosts the cancellation-reasons Compose dialog in a Hilt-injected fragment and starts observing
 * its view model once the view exists.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialog

@AndroidEntryPoint
class CancellationReasonsDialogFragment : Hilt_CancellationReasonsDialogFragment() {

    /**
     * Fragment-scoped, so content() and observeViewModel share one instance that outlives
     * configuration changes.
     */
    private val viewModel by viewModels<CancellationReasonsDialogViewModel>()

    @Composable
    override fun content() {
        CancellationReasonsDialog(model = viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the base class sets up the view first.
        observeViewModel(viewModel)
    }
}
