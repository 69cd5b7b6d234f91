/*
 * Performs the same profile update mutation as a BaseGraphRemoteSource subclass and turns the
 * reply into a Profile. Callers set updateProfile before getOperation builds the request. mapData
 * then assembles the Profile from the response fragments, and onRequestError only logs.
 * toNotifyInput maps a ServiceNotificationChannel onto the NotifyInput type.
 */
package ru.dratevik.app.common.interactor.userinfo.update.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.UpdateProfileMutation
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.pharmacyinfo.toggle.PhoneDetailFeature
import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.datasource.toProfile
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapper
import ru.dratevik.app.type.NotifyInput
import ru.dratevik.app.type.UpdateProfile
import timber.log.Timber

internal class UpdateNotificationProfileRemoteSourceImpl(
    apolloClient: ApolloClient,
    private val phoneDetailFeature: PhoneDetailFeature,
    facade: BaseRemoteSourceFacade,
    private val timeWorkMapper: TimeWorkMapper,
) : BaseGraphRemoteSource<UpdateProfileMutation.Data, Profile>(
    apolloClient = apolloClient,
    baseRemoteSourceFacade = facade,
), UpdateNotificationProfileRemoteSource {

    /**
     * Input for the next mutation, kept on the instance. Leaving it null makes getOperation fail
     * on the !! with NullPointerException.
     */
    var updateProfile: UpdateProfile? = null

    override fun getOperation(): Operation<UpdateProfileMutation.Data> {
        return UpdateProfileMutation(updateProfile!!)
    }

    /**
     * Keeps only the original message in the logged DratevikException. The original stack trace
     * is not attached.
     */
    override fun onRequestError(e: Exception) {
        val exception = DratevikException(e.message)
        Timber.e(exception, exception.message)
    }

    /**
     * Reads updateProfile from the response. Its profile fragment and the favourite pharmacies'
     * fragments feed toProfile along with the injected mapper and feature.
     */
    override fun mapData(data: UpdateProfileMutation.Data): Profile {
        return data.updateProfile.run {
            toProfile(
                userProfileFragment,
                favoritePharmacies.favoritePharmacyFragment,
                timeWorkMapper,
                phoneDetailFeature,
            )
        }
    }

    companion object {

        /**
         * Each of the email, SMS and push flags is wrapped with presentIfNotNull, so null flags
         * are sent as absent fields rather than explicit nulls.
         */
        fun ServiceNotificationChannel.toNotifyInput() =
            NotifyInput(
                Optional.presentIfNotNull(emailInteraction),
                Optional.presentIfNotNull(smsInteraction),
                Optional.presentIfNotNull(pushInteraction),
            )
    }
}
