package ru.dratevik.app.main.workermode

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.main.interactor.workermode.DisableWorkerModeInteractor
import ru.dratevik.app.main.interactor.workermode.DisableWorkerModeInteractorBase

/**
 * The worker-mode warning: its button turns worker mode off, and the interactor closes the sheet.
 */
@HiltViewModel
class WorkerModeWarningBottomSheetViewModels @Inject constructor(
    private val disableWorkerModeInteractor: DisableWorkerModeInteractor
) : BaseViewModel() {

    fun disableWorkerMode() {
        launch {
            (disableWorkerModeInteractor as DisableWorkerModeInteractorBase)()
        }
    }
}
