/*
 * Builds a GraphQL pre-order check mutation for courier delivery at the delivery step, and maps
 * the reply to whether any delivery dates are offered. The cart id and region come from user
 * settings, and the address comes from the mutable userAddress field. That field is read each time
 * getOperation runs, so it must be set before the operation is built.
 */
package ru.dratevik.app.purchase.address.common.interactor.timedate.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.CartPreOrderCheckDataTimeMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.address.common.interactor.timedate.CheckDataTimeData
import ru.dratevik.app.purchase.address.common.interactor.timedate.CheckDateTimeServiceDataSource
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.type.AddressInput
import ru.dratevik.app.type.CartPreOrderInput
import ru.dratevik.app.type.DeliveryInput
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.StepOrderType
import timber.log.Timber

internal class CheckDateTimeServiceRemoteSource(
	client: ApolloClient,
	facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<CartPreOrderCheckDataTimeMutation.Data, CheckDataTimeData>(
	client, facade
), CheckDateTimeServiceDataSource {

	/**
	 * When this is null, the address and addressId fields are sent as Optional.Present(null)
	 * rather than Optional.Absent.
	 */
	var userAddress: UserAddressResult? = null

	override fun getOperation(): Operation<CartPreOrderCheckDataTimeMutation.Data> {
		// The inherited helper is cast here, so this throws ClassCastException if it is any other
		// type.
		val userSettingsHelper = userSettingsHelper as UserSettingsHelper
		val userCartId = userSettingsHelper.getCardId()
		return CartPreOrderCheckDataTimeMutation(
			CartPreOrderInput(
				id = userCartId,
				regionId = userSettingsHelper.getRegionCode(),
				receiveType = Optional.Present(ReceiveType.courier),
				step = Optional.Present(StepOrderType.delivery),
				delivery = Optional.Present(
					DeliveryInput(
						recipientName = Optional.Absent,
						recipientPhone = Optional.Absent,
						address = Optional.Present(userAddress?.addressString?.let {
							// This AddressInput is built only when addressString is non-null, and
							// only formattedAddress is filled in.
							AddressInput(
								formattedAddress = it,
								entrance = Optional.Absent,
								office = Optional.Absent,
								floor = Optional.Absent,
								comment = Optional.Absent
							)
						}),
						entrance = Optional.Absent,
						office = Optional.Absent,
						floor = Optional.Absent,
						comment = Optional.Absent,
						addressId = Optional.Present(userAddress?.id),
						dateId = Optional.Absent,
						intervalId = Optional.Absent,
						tariffId = Optional.Absent
					)
				)
			)
		)
	}

	override fun onRequestError(exception: Exception) {
		// The new exception keeps only the message, so the original type, cause and stack trace do
		// not reach the log; a null message is logged as an empty string.
		val error = Exception(exception.message)
		Timber.i(error, error.message ?: "")
	}

	override fun mapData(data: CartPreOrderCheckDataTimeMutation.Data): CheckDataTimeData? {
		data as CartPreOrderCheckDataTimeMutation.Data
		// The result is true only when delivery and dates are non-null and dates has at least one
		// entry: null delivery gives null == false, which is false, and an empty list also gives
		// false.
		return CheckDataTimeData((data.cartPreOrder.availableOptions.delivery?.dates?.isEmpty() == false))
	}
}
