/*
 * Shows the cancellation result bottom sheet inside a Hilt-injected dialog fragment. One
 * fragment-scoped view model feeds both the composable content and observeViewModel, which starts
 * only after super.onViewCreated, so the view already exists.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.ui.CancellationReasonsNotificationBottomSheet

@AndroidEntryPoint
class CancellationReasonsNotificationDialogFragment : Hilt_CancellationReasonsNotificationDialogFragment() {

    private val viewModel: CancellationReasonsNotificationDialogViewModel by viewModels()

    @Composable
    override fun content() {
        CancellationReasonsNotificationBottomSheet(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
    }
}
