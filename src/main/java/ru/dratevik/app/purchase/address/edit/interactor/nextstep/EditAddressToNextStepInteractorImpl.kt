/*
 * Handles the address confirm click. It reports an analytics event, then checks the address's
 * delivery date and time. It emits a navigation action to the order screen only when that check
 * passes, and returns a result that flags an error when it does not. It reaches the concrete
 * analytics, check and router types by casting, so only those implementations work.
 */
package ru.dratevik.app.purchase.address.edit.interactor.nextstep

import ru.dratevik.app.common.android.framework.navigation.purchase.address.EditAddressToOrderNavAction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.address.common.interactor.timedate.CheckDateTimeInteractor
import ru.dratevik.app.purchase.address.common.interactor.timedate.CheckDateTimeInteractorImpl
import ru.dratevik.app.purchase.address.edit.interactor.nextstep.analytics.EditAddressToNextStepAnalyticsImpl
import ru.dratevik.app.purchase.address.edit.interactor.nextstep.router.EditAddressToNextStepRouterImpl
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

/**
 * The dependencies must be EditAddressToNextStepAnalyticsImpl (whose helper is an
 * AppMetricaHelperBase), CheckDateTimeInteractorImpl and EditAddressToNextStepRouterImpl, or the
 * casts in invoke throw.
 */
class EditAddressToNextStepInteractorImpl(
    val analytics: EditAddressToNextStepAnalytics,
    val checkDateTime: CheckDateTimeInteractor,
    val router: EditAddressToNextStepRouter
) : EditAddressToNextStepInteractor {

    /**
     * The event is reported before the check, so every click is counted whether or not the check
     * passes.
     */
    override suspend operator fun invoke(address: UserAddressResult): EditAddressToNextStepResult {
        ((analytics as EditAddressToNextStepAnalyticsImpl).appMetricaHelper as AppMetricaHelperBase)
            .reportEvent("confirm_adress_button_click")
        val checkResult = (checkDateTime as CheckDateTimeInteractorImpl).checkDateTime(address)
        // Navigation waits for emit, which may suspend if the shared flow's buffer is full.
        if (checkResult.isNotEmpty) {
            (router as EditAddressToNextStepRouterImpl).navigationFlow.emit(EditAddressToOrderNavAction(address))
        }
        // isError is always the inverse of the navigation condition: an empty check result gives
        // isError = true and no navigation.
        return EditAddressToNextStepResult(isError = !checkResult.isNotEmpty)
    }

}
