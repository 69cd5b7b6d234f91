/*
 * Builds the GraphQL mutation that switches the user's loyalty program, and reads its Boolean
 * result. The Apollo client and facade go to BaseGraphRemoteSource, and these overrides supply it
 * with the operation, the response mapping and the error hook. A caller must assign
 * loyaltyProgramType before getOperation runs.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.loyalty.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.UpdateLoyaltyMutation
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgramType
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.profile.newProfile.interactor.loyalty.UpdateLoyaltyRemoteSource
import ru.dratevik.app.type.LoyaltyType

import timber.log.Timber

class UpdateLoyaltyRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<UpdateLoyaltyMutation.Data, Boolean>(client, facade),
    UpdateLoyaltyRemoteSource {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * getOperation depends on it being set first.
     */
    override lateinit var loyaltyProgramType: LoyaltyProgramType

    override fun getOperation(): Operation<UpdateLoyaltyMutation.Data> {
        // This `when` is an expression over an enum, so it must be exhaustive: a new
        // LoyaltyProgramType value will not compile until it is mapped here. For example, TROIKA
        // becomes LoyaltyType.troika.
        val loyaltyType = when(loyaltyProgramType) {
            LoyaltyProgramType.MTS -> LoyaltyType.mts
            LoyaltyProgramType.TROIKA -> LoyaltyType.troika
            LoyaltyProgramType.MNOGORU -> LoyaltyType.mnogoru
            LoyaltyProgramType.DRATEVIK -> LoyaltyType.dratevik
            LoyaltyProgramType.DOMRU -> LoyaltyType.domru
            LoyaltyProgramType.SBERSPASIBO -> LoyaltyType.sberspasibo
        }
        return UpdateLoyaltyMutation(loyaltyType)
    }

    override fun onRequestError(e: Exception) {
        // Logs at info level a new Exception that keeps only the message, so the original
        // exception type and stack trace are not in the log.
        Timber.i(Exception(e.message), "UpdateLoyaltyRemoteSourceBase")
    }

    /**
     * Returns the updateLoyaltyProgram field of the response as the Boolean result.
     */
    override fun mapData(data: UpdateLoyaltyMutation.Data) = (data as UpdateLoyaltyMutation.Data).updateLoyaltyProgram


}
