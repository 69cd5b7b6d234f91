/*
 * Fetches the user's notify-product subscriptions over the network and turns them into
 * NotifyEntity rows, wrapped in an RH result. It extends BaseRemoteSource, supplying the request
 * built from the stored token and the blocking Retrofit call. fetchProducts runs execute() inside
 * tryRunOrDefaultSuspend, so any thrown failure becomes an RH.Error through handleException
 * instead of propagating.
 */
package ru.dratevik.app.common.work.sync.interactor.datasource

import retrofit2.Response
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.exception.tryRunOrDefaultSuspend
import ru.dratevik.app.common.interactor.notify.module.NotifyItemsUserRequestEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyItemsUserResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.work.sync.interactor.GetSubscribeProductsDataSource
import timber.log.Timber

class GetSubscribeProductsRemoteSource(
    remoteSourceFacade: BaseRemoteSourceFacade,
    private val retrofitService: ApiMethods,
    private val userSettingsHelper: IUserSettingsHelper
) : BaseRemoteSource<NotifyItemsUserRequestEntity, NotifyItemsUserResponseEntity>(
    remoteSourceFacade
), GetSubscribeProductsDataSource {


    override fun createRequest(): NotifyItemsUserRequestEntity {
        // The request carries only the user token read from user settings at call time.
        return NotifyItemsUserRequestEntity(token = userSettingsHelper.getToken())
    }

    override fun handleError(exception: Exception) {
        // Only the message is rewrapped, so the original stack trace and exception type are not
        // logged.
        Timber.i(Exception(exception.message), "GetSubscribeProductsRemoteSource")
    }

    override fun makeNetworkRequest(request: NotifyItemsUserRequestEntity): Response<NotifyItemsUserResponseEntity> {
        // Retrofit's execute() is synchronous and blocks the calling thread until the response
        // arrives.
        return retrofitService.getNotifyItemsUser(request).execute()
    }

    /**
     * userId is not used; the user is identified by the token in the request.
     */
    override suspend fun fetchProducts(userId: String): RH<List<NotifyEntity>> {
        return tryRunOrDefaultSuspend(
            onError = ::handleException
        ) {
            // getOrThrow rethrows a failed result, which tryRunOrDefaultSuspend routes to
            // handleException.
            val responseEntity = execute().getOrThrow()
            val body = responseEntity.data
            // A null data or a null notifyItems gives an empty list, still reported as success.
            val elements = body?.notifyItems?.map {
                // If any item's xmlId is null, the !! throws, so the whole call returns an error
                // rather than a partial list.
                NotifyEntity(
                    type = it.notifyId,
                    xmlId = it.xmlId!!,
                    isVisible = it.toPhone,
                    isRead = it.toEmail
                )
            } ?: emptyList()

            RH.Success(elements)
        }
    }

    /**
     * Every error result carries a DratevikException. One that is already a DratevikException is
     * passed as is, so it is not wrapped twice.
     */
    private fun handleException(throwable: Throwable): RH.Error {
        return when (throwable) {
            is DratevikException -> RH.Error(throwable)
            else -> RH.Error(DratevikException(throwable))
        }
    }
}
