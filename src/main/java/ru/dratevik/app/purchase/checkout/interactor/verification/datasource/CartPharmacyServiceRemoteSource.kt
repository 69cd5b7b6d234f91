/*
 * Runs the cart-pharmacy checkout GraphQL query for one pharmacy and maps the response into a
 * PickupStoreCheckout. Callers set pharmacyId, coordinates and sequenceNumber before execution.
 * getOperation reads the pharmacy id along with the card and region from userSettingsHelper, while
 * mapData reads coordinates and sequenceNumber. mapData keeps only deliveries with a positive
 * total and at least one available item, and turns the weekly working-hours list into a Russian
 * summary text.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.CartPharmacyCheckoutQuery
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.purchase.checkout.interactor.verification.CartPharmacyServiceDataSource
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult
import ru.dratevik.app.purchase.checkout.interactor.verification.PickupStoreCheckout
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource

import timber.log.Timber

/**
 * Verify order for the selected pharmacy
 */
class CartPharmacyServiceRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BasePurchaseGraphRemoteSource<CartPharmacyCheckoutQuery.Data, PickupStoreCheckout>(client, facade),
    CartPharmacyServiceDataSource {
    /**
     * A null id is sent to the query as an empty string.
     */
    var pharmacyId: String? = null
    /**
     * When null, the mapped distance stays null.
     */
    var coordinates: Coordinates? = null
    /**
     * Copied unchanged into allCount of every mapped delivery option.
     */
    var sequenceNumber = 0

    override fun getOperation(): Operation<CartPharmacyCheckoutQuery.Data> {
        val cardId = userSettingsHelper.getCardId().ifEmpty { "" }
        val region = userSettingsHelper.getRegionCode()

        return CartPharmacyCheckoutQuery(
            id = cardId,
            regionId = region,
            pharmacyId = pharmacyId.orEmpty()
        )
    }

    /**
     * Logs at info level, with the message wrapped in a new Exception, and throws nothing, so
     * mapping carries on with the next delivery.
     */
    override fun onRequestError(exception: Exception) {
        Timber.i(message = exception.message.orEmpty(), t = Exception(exception.message))
    }

    override fun mapData(data: CartPharmacyCheckoutQuery.Data): PickupStoreCheckout? {
        val cartPharmacy = data.cartPharmacy
        val pharmacy = cartPharmacy.pharmacy
        val deliveries = cartPharmacy.deliveries

        val pharmacyId = pharmacy.id
        val pharmacyName = pharmacy.name
        // Distance is computed only when coordinates were set before the request.
        val distance = coordinates?.distanceToLatLng(pharmacy.lat, pharmacy.long)
        val address = pharmacy.address
        val isLastOrder = pharmacy.isFromLastOrder

        val pharmacyDeliveryInfoList = ArrayList<OrderVerificationResult.PharmacyDeliveryInfo>()

        // A delivery with a total of 500 but no available items is dropped, as is one with a total
        // of 0.
        deliveries
            .filter { it.totalAmount > 0 && countAvailableItems(it) > 0 }
            .forEach { delivery ->
                try {
                    // If valueOf finds no OrderReceiveType matching the receive type name, it
                    // throws; the catch below logs this and leaves that delivery out of the list.
                    pharmacyDeliveryInfoList.add(
                        OrderVerificationResult.PharmacyDeliveryInfo(
                            orderReceiveType = OrderReceiveType.valueOf(delivery.receiveType.name),
                            isSelected = delivery.isChecked,
                            isOfflinePromo = delivery.isOfflinePromo,
                            buttonText = delivery.buttonText,
                            allCount = sequenceNumber,
                            availableCount = countAvailableItems(delivery),
                            minPriceError = delivery.minPriceError,
                            totalSum = delivery.totalAmount,
                            points = delivery.points?.toInt(),
                        )
                    )
                } catch (e: Exception) {
                    onRequestError(e)
                }
            }

        // A mutable copy is made so that day-off entries can be appended; a null list leaves the
        // hours text empty.
        val workingHoursList = pharmacy.workingHours?.toMutableList()
        // Empty open and close values mark a day off, and the Sunday checks below test for exactly
        // that.
        val stub = CartPharmacyCheckoutQuery.WorkingHour(
            name = "",
            open = "",
            close = ""
        )
        var workingHours = ""

        // Lists with fewer than five entries produce an empty hours text; indices 0 to 6 are
        // labelled Monday to Sunday below.
        if (workingHoursList?.isNotEmpty() == true && workingHoursList.size >= 5) {
            // A five-entry list gets a stub here, reaches size six and then gets a second stub
            // below, ending at seven entries.
            if (workingHoursList.size == 5) {
                workingHoursList.add(stub) // добавим выходной для работы пн-пт
            }

            if (workingHoursList.size == 6) {
                workingHoursList.add(stub) // добавим выходной для работы пн-сб
            }

            // index of the last day in the run of days with the same hours as the first one
            var typeWorkPharmacy = 0
            // Counts how far the first day's hours repeat. For Mon–Fri 9–21, Sat 10–18 and a
            // Sunday stub, the loop breaks at index 5, so the value is 4.
            for (i in 1..<workingHoursList.size) {
                if (workingHoursList[0].open == workingHoursList[i].open &&
                    workingHoursList[0].close == workingHoursList[i].close
                ) {
                    typeWorkPharmacy = i
                } else {
                    break
                }
            }

            // 6 means all seven days match, 5 means Monday to Saturday match, and 4 means Monday
            // to Friday match; any other value leaves the text empty.
            when (typeWorkPharmacy) {
                6 -> { // ежедневно
                    workingHours =
                        "ежедневно с ${workingHoursList[0].open} до ${workingHoursList[0].close}"
                }

                5 -> {// пн-сб
                    // Sunday is shown as a day off when both its times are empty, otherwise with
                    // its own hours.
                    val dayWeek: String =
                        if (workingHoursList[6].open.isEmpty() && workingHoursList[6].close.isEmpty()) {
                            "вс выходной"
                        } else {
                            "вс с ${workingHoursList[6].open} до ${workingHoursList[6].close}"
                        }

                    workingHours =
                        "пн-сб с ${workingHoursList[0].open} до ${workingHoursList[0].close}\n$dayWeek"
                }

                4 -> { // пн-пт
                    // Equal Saturday and Sunday give one weekend line, so a five-entry list padded
                    // with two stubs yields a weekend day-off line.
                    if (workingHoursList[5].open == workingHoursList[6].open &&
                        workingHoursList[5].close == workingHoursList[6].close
                    ) {
                        val dayWeek: String =
                            if (workingHoursList[6].open.isEmpty() && workingHoursList[6].close.isEmpty()) {
                                "сб-вс выходной"
                            } else {
                                "сб-вс с ${workingHoursList[5].open} до ${workingHoursList[5].close}"
                            }

                        workingHours =
                            "пн-пт с ${workingHoursList[0].open} до ${workingHoursList[0].close}\n$dayWeek"
                    } else {
                        // Saturday and Sunday differ, so they are listed on separate lines; the
                        // six-entry example above gives Saturday 10–18 and Sunday off.
                        if (workingHoursList[6].open.isEmpty() && workingHoursList[6].close.isEmpty()) {
                            workingHours =
                                "пн-пт с ${workingHoursList[0].open} до ${workingHoursList[0].close}\n" +
                                        "сб с ${workingHoursList[5].open} до ${workingHoursList[5].close}\n" +
                                        "вс выходной"
                        } else {
                            workingHours =
                                "пн-пт с ${workingHoursList[0].open} до ${workingHoursList[0].close}\n" +
                                        "сб с ${workingHoursList[5].open} до ${workingHoursList[5].close}\n" +
                                        "вс с ${workingHoursList[6].open} до ${workingHoursList[6].close}"
                        }
                    }
                }
            }
        }


        // A result is always returned, even when no delivery option passed the filter.
        return PickupStoreCheckout(
            itemsType = pharmacyDeliveryInfoList,
            pharmacyId = pharmacyId,
            pharmacyName = pharmacyName,
            isLastOrder = isLastOrder,
            address = address,
            distance = distance,
            timeWork = workingHours
        )
    }

    companion object {
        /**
         * Sums the items flagged available in every delivery group, where a null items list counts
         * as 0 and null items are skipped; groups holding [available, unavailable, null] and null
         * give 1.
         */
        fun countAvailableItems(delivery: CartPharmacyCheckoutQuery.Delivery): Int {
            return delivery.deliveryGroups.fold(0) { acc, group ->
                acc + (group.items?.count { it?.available == true } ?: 0)
            }
        }
    }

}
