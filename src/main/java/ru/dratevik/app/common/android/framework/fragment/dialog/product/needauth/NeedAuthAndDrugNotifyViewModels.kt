/*
 * View model for a dialog that asks the user to log in before subscribing to a product
 * notification. goAuth and goBack emit navigation actions onto the router's navActionFlow.
 * resultAuth takes the login result, reads the NeedNotify argument from saved state, and either
 * subscribes and shows success or simply goes back.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import ru.dratevik.app.common.android.framework.getNavArguments
import ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth.router.NeedAuthAndDrugNotifyRouterBase
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.common.LoginNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.notify.NotifyProductInteractor

class NeedAuthAndDrugNotifyViewModels(
    private val router: NeedAuthAndDrugNotifyRouter,
    private val savedStateHandle: SavedStateHandle,
    private val notifyProductInteractor: Lazy<NotifyProductInteractor>
) : BaseViewModel() {

    fun goAuth() {
        launch {
            (router as NeedAuthAndDrugNotifyRouterBase).navActionFlow.emit(LoginNavAction())
        }
    }

    fun goBack() {
        launch {
            (router as NeedAuthAndDrugNotifyRouterBase).navActionFlow.emit(SimpleBackAction)
        }
    }

    // Subscribes to the product notification after a successful login, otherwise just closes the dialog.
    fun resultAuth(loginReturn: Boolean) {
        launch {

            val needNotify = savedStateHandle.getNavArguments<NeedNotify>()

            // Goes back if the argument is missing or the login did not succeed.
            if (needNotify == null || !loginReturn) {
                (router as NeedAuthAndDrugNotifyRouterBase).navActionFlow.emit(SimpleBackAction)
                return@launch
            }

            // The interactor is created only on the first get().
            notifyProductInteractor.get().notifyDrug(
                drugId = needNotify.xmlId,
                notifyType = needNotify.notifyType
            )
            // Reached only after notifyDrug returns.
            router.onBackAndSuccessDialog()

        }
    }
}
