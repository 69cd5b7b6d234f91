/*
 * Sends a GraphQL mutation that updates the loyalty card profile from a form and maps the reply to
 * a LoyaltyProgram. BaseGraphRemoteSource receives the Apollo client and facade, and this class
 * overrides its operation, mapping and error hooks. loyaltyForm must be assigned before
 * getOperation runs, because the request is built from it.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.activate.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.UpdateGalvenorCardProfileMutation
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.LoyaltyForm
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.UpdateLoyaltyCardGraphRemoteSource
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram
import ru.dratevik.app.common.interactor.loyaltyprogram.get.datasource.toLoyaltyProgram
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Sex
import ru.dratevik.app.type.Gender
import ru.dratevik.app.type.UpdateProfile

import timber.log.Timber

class UpdateLoyaltyCardGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<UpdateGalvenorCardProfileMutation.Data, LoyaltyProgram>(
    apolloClient = client,
    baseRemoteSourceFacade = facade,
),
    UpdateLoyaltyCardGraphRemoteSource {

    /**
     * Null form fields become Absent through presentIfNotNull, so they are left out of the update
     * input instead of being sent as null.
     */
    override fun getOperation(): Operation<UpdateGalvenorCardProfileMutation.Data> {
        val profile = UpdateProfile(
            name = Optional.presentIfNotNull(loyaltyForm.firstName),
            surname = Optional.presentIfNotNull(loyaltyForm.lastName),
            patronymic = Optional.presentIfNotNull(loyaltyForm.patronymic),
            gender = run {
                // A missing or UNKNOWN sex leaves gender absent.
                when (loyaltyForm.sex?.let { Sex.fromString(it) }) {
                    Sex.MALE -> Gender.male
                    Sex.FEMALE -> Gender.female
                    Sex.UNKNOWN -> null
                    else -> null
                }
            }.let { Optional.presentIfNotNull(it) },
            birthday = Optional.presentIfNotNull(loyaltyForm.birthDate),
            // The card number is always sent, empty when the form has none
            cardNumber = Optional.present(loyaltyForm.cardNumber ?: ""),
            refPharmacyID = Optional.presentIfNotNull(loyaltyForm.refPharmacyId),
        )
        return UpdateGalvenorCardProfileMutation(
            update = profile,
        )
    }

    /**
     * Logs only the exception message, wrapped in a new Exception, at info level with the class
     * name as the message text.
     */
    override fun onRequestError(exception: java.lang.Exception) {
        Timber.i(Exception(exception.message), "UpdateLoyaltyCardGraphRemoteSourceBase")
    }

    /**
     * Reads the info of the loyalty program fragment from the mutation reply and converts it with
     * toLoyaltyProgram.
     */
    override fun mapData(data: UpdateGalvenorCardProfileMutation.Data): LoyaltyProgram =
        data.updateProfile.loyaltyProgram.loyaltyProgramFragment.info.toLoyaltyProgram()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * getOperation fails if no form was set.
     */
    lateinit var loyaltyForm: LoyaltyForm
}
