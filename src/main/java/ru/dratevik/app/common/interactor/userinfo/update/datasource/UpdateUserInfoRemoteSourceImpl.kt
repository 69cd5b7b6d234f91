/*
 * Runs a profile update mutation directly on an ApolloClient and reports the outcome as an RH
 * value. execute hands two lambdas to tryRunOrDefaultSuspend. The block sends the mutation,
 * converts the response into a Profile and returns RH.Success. The onError lambda logs the
 * exception at info level, maps it to a DratevikException subtype and returns RH.Error.
 */
package ru.dratevik.app.common.interactor.userinfo.update.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import java.io.IOException
import ru.dratevik.app.UpdateProfileMutation
import ru.dratevik.app.common.exception.HttpClientException
import ru.dratevik.app.common.exception.NetworkClientException
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.exception.tryRunOrDefaultSuspend
import ru.dratevik.app.common.interactor.pharmacyinfo.toggle.PhoneDetailFeature
import ru.dratevik.app.common.mapper.toHttpClientHeaders
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.datasource.toProfile
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapper
import timber.log.Timber

/**
 * Unlike the two BaseGraphRemoteSource subclasses, it keeps no mutable request state. The mutation
 * is passed to each execute call.
 */
internal class UpdateUserInfoRemoteSourceImpl(
    private val apolloClient: ApolloClient,
    private val timeWorkMapper: TimeWorkMapper,
    private val phoneDetailFeature: PhoneDetailFeature,
): UpdateUserInfoRemoteSource {

    /**
     * Errors given to handleRequestError are mapped as follows. IOException becomes
     * NetworkClientException. ApolloHttpException becomes HttpClientException carrying the status
     * code and headers. Anything else becomes DratevikException. All of them are returned as
     * RH.Error.
     */
    suspend fun execute(mutation: UpdateProfileMutation): RH<Profile> = tryRunOrDefaultSuspend(
        onError = {
            Timber.i(it, it.message ?: "")

            val exception: DratevikException = when (it) {
                is IOException -> NetworkClientException(it)
                is ApolloHttpException -> HttpClientException(
                    statusCode = it.statusCode,
                    headers = (it.headers).toHttpClientHeaders(),
                    cause = it,
                    body = it.message,
                )
                else -> DratevikException(it.message ?: "", it)
            }

            RH.Error(exception)
        },
        block = {
            val response = apolloClient.mutation(mutation).execute()
            val profile = response.data?.updateProfile?.run {
                // Reached only when both data and updateProfile are non-null; otherwise profile
                // stays null. The requireNotNull message lambda then throws DratevikException
                // itself, so that exception is raised instead of IllegalArgumentException. It
                // carries the first GraphQL error message, or an empty message when there are
                // none. If data arrives together with errors, the errors are ignored and
                // RH.Success is returned.
                toProfile(
                    userProfileFragment,
                    favoritePharmacies.favoritePharmacyFragment,
                    timeWorkMapper,
                    phoneDetailFeature,
                )
            }

            val errorMessage = response.errors?.firstOrNull()?.message ?: ""
            requireNotNull(profile) { throw DratevikException(errorMessage) }
            RH.Success(profile)
        }
    )
}
