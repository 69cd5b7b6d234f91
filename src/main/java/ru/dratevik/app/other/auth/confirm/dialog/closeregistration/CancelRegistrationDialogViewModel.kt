/*
 * Runs the cancel-registration dialog. Dismissing the dialog emits a back action on the router's
 * navigation flow. Confirming hands off to the close-registration interactor, which logs out and
 * navigates.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor.CloseRegistrationInteractor
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.router.CancelRegistrationDialogViewModelRouterBase

class CancelRegistrationDialogViewModel(
    private val closeRegistrationInteractor: CloseRegistrationInteractor,
    private val router: CancelRegistrationDialogViewModelRouter
) : BaseViewModel() {
    fun closeDialog() {
        // Because emit is a suspending call, each tap launches a coroutine tied to the view
        // model's lifetime.
        viewModelScope.launch {
            (router as CancelRegistrationDialogViewModelRouterBase).navigationFlow.emit(SimpleBackAction)
        }
    }

    fun closeRegistration() {
        viewModelScope.launch {
            // This is cancelled with viewModelScope if the view model is cleared mid-call.
            closeRegistrationInteractor()
        }
    }
}
