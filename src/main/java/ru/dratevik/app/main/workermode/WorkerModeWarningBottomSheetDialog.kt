/*
 * A bottom sheet whose only wiring is the button's click listener. The view model comes from
 * viewModels(), so it is scoped to this dialog.
 */
package ru.dratevik.app.main.workermode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.databinding.BottomSheetWorkerModeWarningBinding

/**
 * Warns an employee that worker mode is on; the button turns it off.
 */
@AndroidEntryPoint
class WorkerModeWarningBottomSheetDialog : Hilt_WorkerModeWarningBottomSheetDialog<BottomSheetWorkerModeWarningBinding>(
    BottomSheetWorkerModeWarningBinding::inflate
) {

    val viewModel: WorkerModeWarningBottomSheetViewModels by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is read null-safely, so with no binding the listener is simply not set.
        binding?.button?.setOnClickListener(WorkerModeDisableClickListener(this))
    }
}
