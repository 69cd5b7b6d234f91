/*
 * Sends the UpdateDeviceToken GraphQL mutation through Apollo on the IO dispatcher. Success means
 * the call returns normally. Any GraphQL errors, or a response with no data, are raised as
 * IllegalStateException through error(), so callers see every failure as an exception.
 */
package ru.dratevik.app.common.interactor.fcm.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional

import kotlinx.coroutines.withContext

import ru.dratevik.app.UpdateDeviceTokenMutation
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProviderBase
import ru.dratevik.app.common.interactor.fcm.UpdateFcmTokenRemoteSource
import ru.dratevik.app.type.UpdateDeviceTokenInput

class UpdateFcmTokenRemoteSourceBase(
    private val client: ApolloClient,
    private val dispatcherProvider: DispatcherProvider
) : UpdateFcmTokenRemoteSource {

    override suspend fun execute(
        deviceToken: String,
        oldDeviceToken: String?,
        galvenorDeviceUUID: String,
        isHuaweiService: Boolean
    ) {
        // presentIfNotNull leaves out oldDeviceToken when it is null. The UUID and the flag are
        // non-null, so they are always sent.
        val mutation = UpdateDeviceTokenMutation(
            UpdateDeviceTokenInput(
                deviceToken = deviceToken,
                galvenorDeviceUUID = Optional.presentIfNotNull(galvenorDeviceUUID),
                isHuaweiService = Optional.presentIfNotNull(isHuaweiService),
                oldDeviceToken = Optional.presentIfNotNull(oldDeviceToken)
            )
        )

        // The provider must be a DispatcherProviderBase, or the cast throws.
        withContext((dispatcherProvider as DispatcherProviderBase).ioDispatcher) {
            val result = client.mutation(mutation).execute()

            // A non-empty error list is checked before the data, and the thrown message joins
            // every error's text.
            result.errors?.takeIf { it.isNotEmpty() }?.let {
                error("UpdateFcmTokenRemoteSourceBase ${it.joinToString { it.toString() }}")
            }

            // A response with no errors but null data still counts as a failure.
            if (result.data == null) {
                error("UpdateFcmTokenRemoteSource empty response")
            }
        }
    }

}
