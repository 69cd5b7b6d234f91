/*
 * Converts the cart-pharmacy GraphQL result into a PickupStore. Payment types become option flags,
 * and the pharmacy fields become pickup-store info with formatted hours and a phone list. Each
 * delivery that passes the filter becomes a delivery holding its grouped products. The caller's
 * request mode is copied into the store and into every delivery as allCount, and the first
 * delivery is marked checked when none arrives checked.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.datasource

import ru.dratevik.app.CartPharmacyQuery
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.interactor.pharmacyinfo.toggle.PhoneDetailFeature
import ru.dratevik.app.common.mapper.toPhone
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.model.PharmacyOption
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapper
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.PickupStore
import ru.dratevik.app.type.PharmacyPaymentType

import timber.log.Timber

class MapperPickupStoreMulti(
    private val timeWorkMapper: TimeWorkMapper,
    private val phoneDetailFeature: PhoneDetailFeature
) {

    fun mapCartPickupStoreMulti(fragment: CartPharmacyQuery.CartPharmacy, requestMode: Int): PickupStore {

        val pharmacyOption = with(fragment.pharmacy) {
            // Each flag is true only if the list holds that payment type; a null list makes every
            // flag false, while isDoublePoints is copied as is.
            PharmacyOption(
                isCardPay = paymentTypes?.any { it === PharmacyPaymentType.card } == true,
                isCashPay = paymentTypes?.any { it === PharmacyPaymentType.cash } == true,
                isInPharmacyPay = paymentTypes?.any { it === PharmacyPaymentType.pharmacy } == true,
                isDoublePoints = isDoublePoints,
                isOnlinePay = paymentTypes?.any { it === PharmacyPaymentType.online } == true,
                isBookingOnlinePay = paymentTypes?.any { it === PharmacyPaymentType.onlineBooking } == true,
                isPickupOnlinePay = paymentTypes?.any { it === PharmacyPaymentType.onlinePickup } == true
            )
        }

        val pharmacyInfo = with(fragment.pharmacy) {
            val wt = timeWorkMapper.formatWorkTime(workTimeFragment)
            // With the phone-detail feature on, numbers come from phoneDetails, otherwise from
            // phones; in both cases empty strings are dropped and a null list yields an empty one.
            PickupStore.PharmacyInfoPickupStore(
                id = id,
                lat = lat,
                long = lng,
                name = name,
                address = address,
                phones = if (phoneDetailFeature.isEnabled) phoneDetails?.filter { it.phoneDetailFragment.phone.isNotEmpty() }
                    ?.map { it.phoneDetailFragment.phone } ?: listOf()
                else phones?.filter { it.isNotEmpty() } ?: listOf(),
                isDratevik = isDratevik,
                isFromLastOrder = isFromLastOrder,
                isDoublePoints = isDoublePoints,
                isFavorite = isFavorite,
                workingHours = wt,
                pharmacyOption = pharmacyOption
            )
        }

        // A delivery is kept only if it has button text and every group has a non-empty item list;
        // a delivery with no groups passes the group check, since all is true on an empty list.
        // Points become an Int with null giving 0, and each product's amount maps to the old price
        // while totalAmount maps to the current one.
        val deliveryList = fragment.deliveries
            .filter { delivery ->
                delivery.run {
                    deliveryGroups.all {
                        it.items?.isNotEmpty() == true
                    }
                            && buttonText.isNotEmpty()
                }
            }
            .map { delivery ->
                 PickupStore.Delivery(
                    orderReceiveType = try {
                        // The receive type is matched to OrderReceiveType by constant name; a name
                        // with no matching constant throws, which is logged and treated as pickup.
                        OrderReceiveType.valueOf(delivery.receiveType.name)
                    } catch (e: Exception) {
                        Timber.e(e)
                        OrderReceiveType.pickup
                    },
                    amount = delivery.amount,
                    totalAmount = delivery.totalAmount,
                    isOfflinePromo = delivery.isOfflinePromo,
                    buttonText = delivery.buttonText,
                    deliveryGroups = delivery.deliveryGroups.map { deliveryGroup ->
                        PickupStore.DeliveryGroup(
                            dateText = deliveryGroup.dateText,
                            items = deliveryGroup.items?.map { product ->
                                PickupStore.DeliveryGroupProduct(
                                    productName = product.name,
                                    totalPrice = product.totalAmount,
                                    totalPriceOld = product.amount,
                                    imgScr = product.image,
                                    quantity = product.quantity,
                                    available = product.available
                                )
                            } ?: listOf()
                        )
                    },
                    isChecked = delivery.isChecked,
                    minPriceError = delivery.minPriceError,
                    points = delivery.points?.toInt() ?: 0,
                    allCount = requestMode
                )
            }.toMutableList()


        // nothing selected: check the first delivery
        if (deliveryList.none { it.isChecked }) {
            // The first element is compared by identity before it is replaced, so only it ends up
            // checked; three unchecked deliveries give true, false, false. On an empty list the
            // lambda never runs, so first() is never reached.
            deliveryList.replaceAll {
                it.copy(
                    isChecked = it === deliveryList.first()
                )
            }
        }
        return PickupStore(
            pharmacyInfo = pharmacyInfo,
            allCount = requestMode,
            pharmacyId = fragment.pharmacy.id,
            deliveries = ArrayList(deliveryList)
        )
    }
}
