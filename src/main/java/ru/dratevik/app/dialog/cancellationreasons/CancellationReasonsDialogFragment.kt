/*
 * Shows a Compose dialog whose content follows the view model's state: a list of cancellation
 * reasons, a notification, or a request to close. Actions from the dialog composables go to the
 * view model's handleAction. Any dismissal also sends CloseDialogAction to it. In onViewCreated
 * the view model is attached, its error, message, command and loading streams are collected, and
 * only then is start called.
 */
package ru.dratevik.app.dialog.cancellationreasons

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseComposeDialogFragment
import ru.dratevik.app.common.android.ui.flow.collectIn
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class CancellationReasonsDialogFragment : BaseComposeDialogFragment() {

    private val viewModel by viewModels<CancellationReasonsDialogViewModel>()

    @Composable
    override fun renderContent() {
        val coroutineScope = rememberCoroutineScope()
        val state by viewModel.state.collectAsState()
        // remember keyed on the fragment keeps one lambda instance across recompositions, so both
        // dialogs get the same callback.
        val action = remember(this) { { action: CancellationReasonsDialogAction -> viewModel.handleAction(action) } }
        state.let {
            when (it) {
                is CancellationReasonsDialogState.CancellationReasons -> CancellationReasonsDialog(coroutineScope, it, action)
                is CancellationReasonsDialogState.Notification -> NotificationDialog(coroutineScope, it, action)
                is CancellationReasonsDialogState.CloseDialog -> dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        viewModel.handleAction(CancellationReasonsDialogAction.CloseDialogAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once so every collector below uses the view's lifecycle owner rather than the
        // fragment's own.
        val lifecycleOwner = viewLifecycleOwner

        // Events shared by every base view model
        viewModel.apply {
            attach()

            errorEvents.filterNotNull().collectIn(lifecycleOwner) { showError(it) }
            messageEvents.filterNotNull().collectIn(lifecycleOwner) { showMessage(it) }
            commandEvents.filterNotNull().collectIn(lifecycleOwner) { handleCommand(it) }

            loadingState.collectIn(lifecycleOwner) { showLoading(it) }
        }

        viewModel.start()
    }
}
