/*
 * Handles a request to be notified about a product. A logged-out user gets an auth dialog action
 * carrying the request. For a logged-in user, the request is sent and then a success action
 * follows. Both outcomes are emitted as NavActions into the shared flow that the router holds.
 */
package ru.dratevik.app.common.interactor.notify.drugnotify

import ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth.NeedNotify
import ru.dratevik.app.common.android.framework.navigation.common.DialogNeedAuthNavAction
import ru.dratevik.app.common.android.framework.navigation.common.SuccessNotifyProductNavAction
import ru.dratevik.app.common.interactor.notify.NotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.router.DrugNotifyProductRouterBase
import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * The router must be a DrugNotifyProductRouterBase, or each cast in invoke throws
 * ClassCastException. The notify interactor is a Dagger Lazy, so it is only created on the
 * logged-in path.
 */
class DrugNotifyProductInteractorBase(
    private val userSettings: IUserSettingsHelper,

    private val drugNotifyProductRouter: DrugNotifyProductRouter,
    private val notifyProductInteractor: dagger.Lazy<NotifyProductInteractor>
) : DrugNotifyProductInteractor {

    /**
     * Login is checked first, so no request is sent without a session. The product id travels to
     * NeedNotify as xmlId. On the logged-in path, getOrThrow rethrows a failed result to the
     * caller, so the success action is emitted only after the request succeeds.
     */
    override suspend operator fun invoke(productId: String, notifyType: NotifyType) {
        if (!userSettings.isLoggedIn()) {
            (drugNotifyProductRouter as DrugNotifyProductRouterBase).navActionFlow.emit(
                DialogNeedAuthNavAction(
                    NeedNotify(
                        xmlId = productId,
                        notifyType = notifyType
                    )
                )
            )
            return
        }
        // При успешной отправке запроса вывести
        // сообщение
        notifyProductInteractor.get()
            .notifyDrug(productId, notifyType)
            .getOrThrow()
        (drugNotifyProductRouter as DrugNotifyProductRouterBase).navActionFlow.emit(SuccessNotifyProductNavAction())
    }
}
