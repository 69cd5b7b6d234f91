/*
 * Suspending contract that checks a user address and returns a CheckDataTimeData.
 */
package ru.dratevik.app.purchase.address.common.interactor.timedate

import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

interface CheckDateTimeInteractor {
    suspend fun checkDateTime(userAddressResult: UserAddressResult): CheckDataTimeData
}
