/*
 * Builds the cart pre-order checkout mutation from the current CartPreOrderServiceRequest and maps
 * its reply into an OrderVerificationResult. The base remote source runs the request: a caller
 * sets serviceRequest, getOperation turns it into GraphQL input, mapData converts the response,
 * and onRequestError logs failures. Delivery, payment and receive type are sent only when the
 * request carries them, while loyalty and step are always sent. getOperation and mapData both read
 * serviceRequest, so it must stay set until the reply is mapped.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.CartPreOrderCheckoutMutation
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.mapper.toPaymentType
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.purchase.checkout.interactor.verification.CartPreOrderServiceRequest
import ru.dratevik.app.purchase.checkout.interactor.verification.LoyaltyCheckout
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult
import ru.dratevik.app.purchase.checkout.interactor.verification.PreOrderVerificationDataSource
import ru.dratevik.app.purchase.checkout.interactor.verification.datasource.mapper.MapperCheckoutService
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.type.AddressInput
import ru.dratevik.app.type.CartPreOrderInput
import ru.dratevik.app.type.DeliveryInput
import ru.dratevik.app.type.LoyaltyInput
import ru.dratevik.app.type.LoyaltyParamsInput
import ru.dratevik.app.type.LoyaltyType
import ru.dratevik.app.type.PaymentInput
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.StepOrderType
import timber.log.Timber

class PreOrderVerificationRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
) : BasePurchaseGraphRemoteSource<CartPreOrderCheckoutMutation.Data, OrderVerificationResult>(
    client,
    facade
), PreOrderVerificationDataSource {

    /**
     * Every read of serviceRequest is a safe call, so a null request still yields a mutation. That
     * mutation has an empty id and region, no delivery, payment or receive type, a mnogoru loyalty
     * block and the pickup step.
     */
    override fun getOperation(): Operation<CartPreOrderCheckoutMutation.Data> {
            var delivery: DeliveryInput? = null
            val userAddress = serviceRequest?.userAddress
            if (serviceRequest != null && userAddress != null) {
                // Entrance, office and floor go both into the nested AddressInput and onto
                // DeliveryInput itself. An empty address id becomes null, so addressId is left
                // absent instead of being sent empty.
                delivery = DeliveryInput(
                    addressId = Optional.presentIfNotNull(userAddress.id.takeIf { it.isNotEmpty() }),
                    address = Optional.presentIfNotNull(
                        AddressInput(
                            formattedAddress = userAddress.addressString,
                            entrance = Optional.presentIfNotNull(userAddress.entrance),
                            office = Optional.presentIfNotNull(userAddress.office),
                            floor = Optional.presentIfNotNull(userAddress.floor),
                            comment = Optional.Absent,
                        )
                    ),
                    recipientName = Optional.Absent,
                    recipientPhone = Optional.Absent,
                    entrance = Optional.presentIfNotNull(userAddress.entrance),
                    office = Optional.presentIfNotNull(userAddress.office),
                    floor = Optional.presentIfNotNull(userAddress.floor),
                    comment = Optional.presentIfNotNull(serviceRequest?.comment),
                    dateId = Optional.presentIfNotNull(serviceRequest?.date),
                    intervalId = Optional.presentIfNotNull(serviceRequest?.time),
                    tariffId = Optional.presentIfNotNull(serviceRequest?.tariffId)
                )
            }
            // Payment is attached only when a method is chosen, and it is converted with
            // toPaymentType.
            var payment: PaymentInput? = null
            val paymentInfoType = serviceRequest?.paymentMethod
            if (serviceRequest != null && paymentInfoType != null) {
                payment = PaymentInput(paymentInfoType.toPaymentType())
            }
            // One loyalty block is always built. The dratevik type is used only when no Mnogo.ru
            // card is entered and ZdcPlus is selected. Sber Spasibo is used only when no card is
            // entered and SberSpasibo is selected. Every other case falls to mnogoru, including
            // any filled card whatever is selected. For example, an empty card with ZdcPlus gives
            // dratevik, while a filled card with ZdcPlus gives mnogoru.
            var loyalty: LoyaltyInput?
            val cardMnogoRu: String? = serviceRequest?.cardMnogoru
            if (
                serviceRequest != null &&
                (cardMnogoRu.isNullOrEmpty()) &&
                serviceRequest?.selectedLoyalty === LoyaltyCheckout.ZdcPlus
            ) {
                // Points use is flagged whenever points is non-null, whatever its value, and the
                // promo code is sent only if present. The outer selected is always true here
                // because this branch requires ZdcPlus.
                loyalty = LoyaltyInput(
                    type = Optional.Present(value = LoyaltyType.dratevik),
                    params = Optional.Present(
                        value = LoyaltyParamsInput(
                            selected = Optional.Present(serviceRequest?.points != null),
                            code = Optional.presentIfNotNull(serviceRequest?.promoCode)
                        )
                    ),
                    selected = Optional.Present(value = serviceRequest?.selectedLoyalty === LoyaltyCheckout.ZdcPlus)
                )
            } else if (
                !cardMnogoRu.isNullOrEmpty() ||  // mnogo ru card
                serviceRequest?.selectedLoyalty !== LoyaltyCheckout.SberSpasibo
            ) {
                loyalty = LoyaltyInput(
                    type = Optional.Present(value = LoyaltyType.mnogoru),
                    selected = Optional.Present(value = true),
                    params = Optional.Present(
                        value = LoyaltyParamsInput(
                            selected = Optional.Present(value = true),
                        )
                    )
                )
            } else {  // Sber Spasibo
                loyalty = LoyaltyInput(
                    type = Optional.Present(LoyaltyType.sberspasibo),
                    selected = Optional.Present(true),
                    params = Optional.Absent
                )
            }
            val pharmacyId: String? = serviceRequest?.pharmacyInfo?.pharmacyId
            // Each profile receive type maps one to one onto the GraphQL enum. A missing type
            // becomes null and is then left absent in the input.
            val receiveType = when (serviceRequest?.orderReceiveType) {
                OrderReceiveType.courier -> ReceiveType.courier
                OrderReceiveType.pickup -> ReceiveType.pickup
                OrderReceiveType.booking -> ReceiveType.booking
                OrderReceiveType.hub -> ReceiveType.hub
                OrderReceiveType.split -> ReceiveType.split
                null -> null
            }
            // Any type whose isDelivery() is not true, including a missing one, is sent as the
            // pickup step.
            val stepOrderType =
                if (serviceRequest?.orderReceiveType?.isDelivery() == true) StepOrderType.delivery else StepOrderType.pickup
            val input = CartPreOrderInput(
                id = serviceRequest?.cardId.orEmpty(),
                regionId = serviceRequest?.regionCode.orEmpty(),
                receiveType = Optional.presentIfNotNull(receiveType),
                pharmacyId = Optional.presentIfNotNull(pharmacyId),
                payment = Optional.presentIfNotNull(payment),
                loyalty = Optional.Present(loyalty),
                step = Optional.Present(stepOrderType),
                delivery = Optional.presentIfNotNull(delivery)
            )
            return CartPreOrderCheckoutMutation(input)
        }

    /**
     * Only the message is logged, at info level, wrapped in a new Exception. The logged stack
     * trace is therefore this call's, not the original failure's.
     */
    override fun onRequestError(error: Exception) {
        val exception = Exception(error.message)
        Timber.i(exception, exception.message.orEmpty())
    }

    /**
     * Must be assigned before the request runs. getOperation tolerates null, but mapData
     * dereferences it with !! and would throw NullPointerException.
     */
    override var serviceRequest: CartPreOrderServiceRequest? = null

    /**
     * All payment methods are enabled only when the request is not pay-in-pharmacy. The pickup
     * details and the selected receive type are passed straight to the mapper.
     */
    override fun mapData(data: CartPreOrderCheckoutMutation.Data) =
        MapperCheckoutService.mapToOrderVerification(
            orderPreOrder = data.cartPreOrder,
            pickupCheckout = serviceRequest?.pharmacyInfo,
            selectedReceiveTypeProfile = serviceRequest!!.orderReceiveType,
            enabledAllPaymentMethods = !serviceRequest!!.isPayInPharmacy
        )
}
