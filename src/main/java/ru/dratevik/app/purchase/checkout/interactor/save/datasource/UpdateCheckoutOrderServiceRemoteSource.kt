/*
 * Sends the checkout update mutation built from the current saveOrderRequest and returns the cart
 * id from the response. getOperation reads the card id and region code from userSettingsHelper. It
 * wraps each request field in an Apollo Optional, so every null value is sent as Absent rather
 * than as an explicit null. If saveOrderRequest is left null, only the id and region are sent.
 */
package ru.dratevik.app.purchase.checkout.interactor.save.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.UpdateCheckoutOrderMutation
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.mapper.toPaymentType
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.purchase.checkout.interactor.save.SaveOrderRequest
import ru.dratevik.app.purchase.checkout.interactor.save.UpdateCheckoutOrder
import ru.dratevik.app.purchase.checkout.interactor.save.UpdateCheckoutOrderServiceDataSource
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.type.AddressInput
import ru.dratevik.app.type.CartPreOrderInput
import ru.dratevik.app.type.DeliveryInput
import ru.dratevik.app.type.PaymentInput
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.StepOrderType
import timber.log.Timber

class UpdateCheckoutOrderServiceRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BasePurchaseGraphRemoteSource<UpdateCheckoutOrderMutation.Data, UpdateCheckoutOrder>(client, facade),
    UpdateCheckoutOrderServiceDataSource {

    /**
     * Must be assigned before the operation is built. getOperation copies it into a local, so one
     * snapshot is used for the whole input.
     */
    override var saveOrderRequest: SaveOrderRequest? = null

    override fun getOperation(): Operation<UpdateCheckoutOrderMutation.Data> {
        val cardId = userSettingsHelper.getCardId()
        val saveOrderRequest = this.saveOrderRequest

        // An empty address id, recipient phone or recipient name is treated like a missing one and
        // sent as Absent. Entrance, floor and office are sent twice: inside AddressInput and at
        // the top level of DeliveryInput.
        val deliveryInput = saveOrderRequest?.deliveryOptions?.let {
            DeliveryInput(
                addressId = Optional.presentIfNotNull(
                    it.userAddress?.id?.takeIf { it.isNotEmpty() }
                ),
                recipientPhone = Optional.presentIfNotNull(
                    it.recipient.recipientPhoneOrNull?.takeIf { it.isNotEmpty() }
                ),
                recipientName = Optional.presentIfNotNull(
                    it.recipient.recipientNameOrNull?.takeIf { it.isNotEmpty() }
                ),
                address = Optional.presentIfNotNull(it.userAddress?.let { address ->
                    AddressInput(
                        formattedAddress = address.addressString,
                        entrance = Optional.presentIfNotNull(address.entrance),
                        office = Optional.presentIfNotNull(address.office),
                        floor = Optional.presentIfNotNull(address.floor),
                        comment = Optional.Absent,
                    )
                }),
                comment = Optional.presentIfNotNull(it.comment),
                dateId = Optional.presentIfNotNull(it.date),
                entrance = Optional.presentIfNotNull(it.userAddress?.entrance),
                floor = Optional.presentIfNotNull(it.userAddress?.floor),
                office = Optional.presentIfNotNull(it.userAddress?.office),
                intervalId = Optional.presentIfNotNull(it.time),
                tariffId = Optional.presentIfNotNull(it.tariffId),
            )
        }

        // Maps the app enum to the schema enum one to one. No request or no receive type yields
        // null, which becomes Absent below.
        val receiveType = when (saveOrderRequest?.orderReceiveType) {
            OrderReceiveType.courier -> ReceiveType.courier
            OrderReceiveType.pickup -> ReceiveType.pickup
            OrderReceiveType.booking -> ReceiveType.booking
            OrderReceiveType.hub -> ReceiveType.hub
            OrderReceiveType.split -> ReceiveType.split
            null -> null
        }

        // No payment method means no payment block in the input.
        val paymentInput = saveOrderRequest?.paymentMethod?.let { paymentMethod ->
            PaymentInput(
                type = paymentMethod.toPaymentType()
            )
        }

        return UpdateCheckoutOrderMutation(
            input = CartPreOrderInput(
                id = cardId.ifEmpty { "" },
                regionId = userSettingsHelper.getRegionCode(),
                delivery = Optional.presentIfNotNull(deliveryInput),
                payment = Optional.presentIfNotNull(paymentInput),
                pharmacyId = Optional.presentIfNotNull(saveOrderRequest?.selectedPharmacyId),
                step = Optional.presentIfNotNull(saveOrderRequest?.orderReceiveType?.let {
                    // Receive types for which isDelivery() is true send the delivery step, and all
                    // others send checkout. With no receive type, the step is Absent.
                    if (it.isDelivery()) {
                        StepOrderType.delivery
                    } else {
                        StepOrderType.checkout
                    }
                }),
                receiveType = Optional.presentIfNotNull(receiveType),
            )
        )
    }

    /**
     * Only logs the message at info level; nothing is rethrown here.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "UpdateCheckoutOrderServiceRemoteSource")
    }

    /**
     * Only the cart id is read from the response.
     */
    override fun mapData(data: UpdateCheckoutOrderMutation.Data): UpdateCheckoutOrder {
        return UpdateCheckoutOrder(
            cardId = data.cartPreOrder.id,
        )
    }
}
