/*
 * Decides whether an address may proceed to ordering. It asks CheckDateTimeInteractor for delivery
 * date-time data, and on a non-empty answer it emits an AddressListToOrderNavAction into the
 * router's navigation flow. The returned result only reports whether that check failed, since
 * navigation itself is signalled through the flow.
 */
package ru.dratevik.app.purchase.address.list.interactor.nextstep

import ru.dratevik.app.common.android.framework.navigation.purchase.address.AddressListToOrderNavAction
import ru.dratevik.app.purchase.address.common.interactor.timedate.CheckDateTimeInteractor
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.address.list.interactor.nextstep.router.AddressListToNextStepInteractorRouterImpl

/**
 * router must be an AddressListToNextStepInteractorRouterImpl, because invoke casts it to reach
 * navigationFlow, and any other implementation throws ClassCastException.
 */
class AddressListToNextStepInteractorImpl(
    private val checkDateTimeInteractor: CheckDateTimeInteractor,
    private val router: AddressListToNextStepInteractorRouter,
) : AddressListToNextStepInteractor {

    /**
     * Проверка даты и времени доставки для [UserAddressResult]
     * Если время доставки соответствует времени - переход дальше
     * Если нет - показ ошибки
     */
    override suspend fun invoke(address: UserAddressResult): AddressListToNextStepResult {

        val validTimeData = checkDateTimeInteractor.checkDateTime(address)

        // emit may suspend, depending on the shared flow's buffer, so the success result is
        // returned only after the action is handed off.
        return if (validTimeData.isNotEmpty) {
            (router as AddressListToNextStepInteractorRouterImpl).navigationFlow
                .emit(AddressListToOrderNavAction(address))
            AddressListToNextStepResult(isError = false)
        } else {
            // An empty check result yields isError = true and emits no navigation.
            AddressListToNextStepResult(isError = true)
        }
    }
}
