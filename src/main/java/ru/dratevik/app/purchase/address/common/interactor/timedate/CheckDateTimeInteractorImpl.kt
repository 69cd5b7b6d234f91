/*
 * Runs the check by handing the address to the remote source and executing it. getOrThrow returns
 * the success value or rethrows the failure.
 */
package ru.dratevik.app.purchase.address.common.interactor.timedate

import ru.dratevik.app.purchase.address.common.interactor.timedate.datasource.CheckDateTimeServiceRemoteSource
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

class CheckDateTimeInteractorImpl(
    private val dataSource: CheckDateTimeServiceDataSource,
) : CheckDateTimeInteractor {

    override suspend fun checkDateTime(userAddressResult: UserAddressResult): CheckDataTimeData {
        val remoteSource = dataSource as CheckDateTimeServiceRemoteSource
        // The address travels through a mutable property, so it must be set before execute.
        remoteSource.userAddress = userAddressResult
        return remoteSource.execute().getOrThrow()
    }
}
