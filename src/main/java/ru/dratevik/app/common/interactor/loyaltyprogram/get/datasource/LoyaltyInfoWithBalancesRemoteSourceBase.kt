/*
 * Runs GetLoyaltyInfoWithBalanceQuery through BaseGraphRemoteSource and turns the response into a
 * LoyaltyProgram. It supplies the operation, the data mapping and the error hook as overrides of
 * that base class.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.GetLoyaltyInfoWithBalanceQuery
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource

import timber.log.Timber

class LoyaltyInfoWithBalancesRemoteSourceBase(
    client: ApolloClient,
    baseRemoteSourceFacade: BaseRemoteSourceFacade
): BaseGraphRemoteSource<GetLoyaltyInfoWithBalanceQuery.Data, LoyaltyProgram>(
    client, baseRemoteSourceFacade
), LoyaltyInfoWithBalancesRemoteSource {

    override fun getOperation(): Operation<GetLoyaltyInfoWithBalanceQuery.Data> = GetLoyaltyInfoWithBalanceQuery()

    override fun onRequestError(e: Exception) {
        // Only the message is wrapped in a new Exception. The original type, cause and stack trace
        // are not logged, and the level is info.
        Timber.i(Exception(e.message), "LoyaltyInfoWithBalancesRemoteSourceBase")
    }

    /**
     * A null info maps to GalveNorNotAvailable, while unknown card or event enums throw from the
     * mapping.
     */
    override fun mapData(data: GetLoyaltyInfoWithBalanceQuery.Data): LoyaltyProgram {
        // The path down to info is read without null checks. Only info is passed on, as the
        // nullable receiver that toLoyaltyProgram accepts.
        val profile = data.getProfile.loyaltyProgram.loyaltyProgramFragment.info

        val result = profile.toLoyaltyProgram()

        return result
    }
}
