package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import ru.dratevik.app.common.android.framework.parcelableArgument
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
            router.navActions.emit(LoginNavAction())
        }
    }

    fun goBack() {
        launch {
            router.navActions.emit(SimpleBackAction)
        }
    }

    // Subscribes to the product notification after a successful login, otherwise just closes the dialog.
    fun resultAuth(loginReturn: Boolean) {
        launch {

            val needNotify = savedStateHandle.parcelableArgument<NeedNotify>()

            // A missing NeedNotify argument or a cancelled login both close the dialog without
            // requesting any notification.
            if (needNotify == null || !loginReturn) {
                router.navActions.emit(SimpleBackAction)
                return@launch
            }

            notifyProductInteractor.get().notifyDrug(
                xmlId = needNotify.xmlId,
                type = needNotify.notifyType
            )
            // This runs only after notifyDrug returns, so the success dialog always follows the
            // subscription request.
            router.onBackAndSuccessDialog()

        }
    }
}
