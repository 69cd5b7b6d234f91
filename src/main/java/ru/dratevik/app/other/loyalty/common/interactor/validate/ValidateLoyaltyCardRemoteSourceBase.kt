/*
 * Checks a loyalty card number over GraphQL. invoke stores the number in a field that getOperation
 * reads when building the query, so the assignment must come before execute. mapData then pulls
 * the validateGalvenorCard flag out of the response.
 */
package ru.dratevik.app.other.loyalty.common.interactor.validate

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.ValidateLoyaltyCardQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import timber.log.Timber

class ValidateLoyaltyCardRemoteSourceBase(
	client: ApolloClient,
	requestService: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<ValidateLoyaltyCardQuery.Data, Boolean>(client, requestService),
	ValidateLoyaltyCardRemoteSource {

	/**
	 * Written by invoke before each request, and null only until the first call.
	 */
	private var cardNumber: String? = null

	override fun getOperation(): Operation<ValidateLoyaltyCardQuery.Data> =
		ValidateLoyaltyCardQuery(cardNumber = cardNumber ?: "")

	/**
	 * Logs only the message, at error level and again at info level with the class name as the
	 * text.
	 */
	override fun onRequestError(exception: Exception) {
		val newExc = java.lang.Exception(exception.message)
		Timber.e(newExc, newExc.message)
		Timber.i(java.lang.Exception(exception.message), "ValidateLoyaltyCardRemoteSourceBase")
	}

	override fun mapData(data: ValidateLoyaltyCardQuery.Data): Boolean {
		return data.validateGalvenorCard
	}

	override suspend operator fun invoke(cardNumber: String): Boolean? {
		this.cardNumber = cardNumber
		// Runs the query and unwraps the mapped value from the request result
		return super.execute().getOrThrow()
	}
}
