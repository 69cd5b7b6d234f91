/*
 * Sends a profile update mutation through the BaseGraphRemoteSource template and turns the reply
 * into a Profile. A caller first stores the input in updateProfile. getOperation then builds the
 * mutation from that input, mapData converts the returned data, and onRequestError logs failures.
 * The companion extension builds the NotifyInput for notification channels.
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

internal class OldUpdateUserInfoRemoteSourceBase(
    apolloClient: ApolloClient,
    private val phoneDetailFeature: PhoneDetailFeature,
    facade: BaseRemoteSourceFacade,
    private val timeWorkMapper: TimeWorkMapper,
) : BaseGraphRemoteSource<UpdateProfileMutation.Data, Profile>(
    apolloClient = apolloClient,
    baseRemoteSourceFacade = facade,
), OldUpdateUserInfoRemoteSource {

    /**
     * Shared mutable request input. It must be non-null when getOperation runs, or the !! throws
     * NullPointerException.
     */
    var updateProfile: UpdateProfile? = null

    override fun getOperation(): Operation<UpdateProfileMutation.Data> {
        return UpdateProfileMutation(updateProfile!!)
    }

    /**
     * Wraps only the message into DratevikException and logs it. Nothing is rethrown here.
     */
    override fun onRequestError(e: Exception) {
        val exception = DratevikException(e.message)
        Timber.e(exception, exception.message)
    }

    /**
     * Converts the returned profile fragment and the favourite pharmacy fragments into the domain
     * Profile, using timeWorkMapper and phoneDetailFeature.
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
         * A null channel flag becomes Optional.Absent, so that field is omitted from the input
         * instead of being sent as null.
         */
        fun ServiceNotificationChannel.toNotifyInput() =
            NotifyInput(
                Optional.presentIfNotNull(emailInteraction),
                Optional.presentIfNotNull(smsInteraction),
                Optional.presentIfNotNull(pushInteraction),
            )
    }
}
