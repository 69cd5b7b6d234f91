/*
 * Holds two CheckoutViewModel extensions. loadCheckout sends the current choices to
 * orderVerification, writes the server's selections into the view model's fields and publishes the
 * rows, the total and the submit state. checkoutItems builds those rows in a fixed order from the
 * CheckoutOrder answer. Row callbacks lead back into the view model's own methods and its numbered
 * handler and task objects.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.checkout.adapter.holder.LoyaltyCheckoutData
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.BaseLoyaltyData
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyMnogoRu
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyPoints
import ru.dratevik.app.purchase.checkout.adapter.model.AuthCheckoutData
import ru.dratevik.app.purchase.checkout.adapter.model.DateDeliveryInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.DeliveryCommentData
import ru.dratevik.app.purchase.checkout.adapter.model.DeliveryCourierInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.DeliveryPickupInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.LoyaltyOrderData
import ru.dratevik.app.purchase.checkout.adapter.model.OrderInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.ProductCheckout
import ru.dratevik.app.purchase.checkout.adapter.model.RecipientOrderData
import ru.dratevik.app.purchase.checkout.adapter.model.TimeDeliveryInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.TitleDateDeliveryInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.TitlePaymentMethodData
import ru.dratevik.app.purchase.checkout.adapter.model.TitleProductInfo
import ru.dratevik.app.purchase.checkout.interactor.verification.CheckoutOrder
import ru.dratevik.app.purchase.checkout.interactor.verification.ConfirmOrder
import ru.dratevik.app.purchase.checkout.interactor.verification.Recipient
import ru.dratevik.app.purchase.common.adapter.typepickup.DeliveryOptions
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Verifies the pre-order with the current choices and turns the answer into the checkout rows:
 * recipient (or sign-in), where the order goes, date and time for a courier, payment, products,
 * loyalty and the totals. The server's selected date, time, tariff and payment become the current
 * choices when none was made yet.
 */
internal suspend fun CheckoutViewModel.loadCheckout(
    pharmacyId: String?,
    method: PaymentMethod?,
    date: String?,
    time: String?,
    tariffId: Int?,
    type: OrderReceiveType,
    comment: String?,
    mnogoRu: String?,
    points: Int?,
    promoCode: String?,
    address: UserAddressResult?,
    isUpdate: Boolean,
    isRefresh: Boolean,
) {
    // Set before the suspending call so that progress shows while verification runs; it is cleared
    // only after the rows, total and dialog check are done.
    progressState.value = true
    // Every current choice goes to the server in one ConfirmOrder; the loyalty type is read from
    // the view model's field rather than taken as a parameter.
    val checkout = orderVerification.invoke(
        ConfirmOrder(
            selectPharmacyId = pharmacyId,
            paymentMethod = method,
            date = date,
            time = time,
            tariffId = tariffId,
            orderReceiveType = type,
            comment = comment,
            selectedLoyalty = loyaltyType.get(),
            cardMnogoru = mnogoRu,
            points = points,
            promoCode = promoCode,
            userAddress = address,
            isUpdate = isUpdate,
            isRefresh = isRefresh,
        )
    )
    val result = checkout.orderVerification
    // On each load with a courier answer, the server's selectDate, selectTimeRangeId,
    // selectTariffId and selectPaymentMethod are set into pickupCode, deliveryComment, timeSlot
    // and paymentMethod, replacing earlier values.
    result.courierOption?.let { courier ->
        pickupCode.set(courier.selectDate)
        deliveryComment.set(courier.selectTimeRangeId)
        timeSlot.set(courier.selectTariffId)
        paymentMethod.set(courier.selectPaymentMethod)
    }
    // If both options come back, the pickup payment method is set last and so wins.
    result.pickupOptions?.let { pickup -> paymentMethod.set(pickup.selectPaymentMethod) }

    // Rows are built after the fields above are set, so the payment rows mark the method the
    // server just selected.
    itemsState.value = checkoutItems(checkout, type, address, promoCode)
    totalPriceState.value = result.totalData.total
    // Set before updateSubmitEnabled runs.
    canAutoSubmit.set(result.totalData.buttonInfoCheckout.available)
    updateSubmitEnabled()
    setShowMinAmountDialog(result)
    progressState.value = false
}

/**
 * Row order is fixed: sign-in or recipient, then the delivery block, the products title and
 * products, loyalty, and last the order summary.
 */
private fun CheckoutViewModel.checkoutItems(
    checkout: CheckoutOrder,
    type: OrderReceiveType,
    address: UserAddressResult?,
    promoCode: String?,
): List<BaseAdapterData> {
    val result = checkout.orderVerification
    val items = ArrayList<BaseAdapterData>()

    // Recipient.Auth gives the sign-in row and Recipient.Info the recipient row; in the recipient
    // row, name, phone and the save checkbox come from the view model's fields, and errors start
    // null on every rebuild.
    when (val recipient = checkout.recipient) {
        // The phone is normalized before the SMS code request, which runs in a coroutine launched
        // from the view model.
        Recipient.Auth -> items.add(
            AuthCheckoutData(
                authClick = { phone -> launch { getCodeSms(phone.normalizedPhone) } },
                yandexAuthClick = AuthClickAction(this),
                validationNumber = PhoneValidator(this),
                openDialogAgree = AgreementAction(this),
            )
        )

        is Recipient.Info -> items.add(
            RecipientOrderData(
                userName = recipient.userName,
                userPhone = recipient.userPhone,
                recipientName = recipientName.get(),
                recipientPhone = recipientPhone.get(),
                isVisibleRecipient = true,
                isCheckedRecipient = saveRecipient.get(),
                errorName = null,
                errorPhone = null,
                updateCheckRecipient = ::checkRecipient,
                updateRecipientName = { name -> CheckoutViewModelHandler(this, 1).invoke(name) },
                updateRecipientPhone = { phone -> CheckoutViewModelHandler(this, 2).invoke(phone) },
            )
        )
    }

    // Read outside the branch because the delivery price near the end also comes from it.
    val courier = result.courierOption
    // Courier rows are added even when courierOption is null; dates, time ranges and payment
    // methods then come out empty.
    if (type == OrderReceiveType.courier) {
        items.add(
            DeliveryCourierInfoData(
                isLastOrderAddress = address?.isLastOrderAddress == true,
                address = address?.addressString.orEmpty(),
            )
        )
        items.add(
            DateDeliveryInfoData(courier?.deliveryDateTimeData.orEmpty()) { selected -> selectDate(selected.date) }
        )
        // The time title sits after the dates and before one row per time range.
        items.add(TitleDateDeliveryInfoData)
        courier?.deliveryTimeRange?.forEach { range ->
            items.add(TimeDeliveryInfoData(range) { _, time, _ -> selectTime(time.id, time.time, time.tariffId) })
        }
        // The text is the view model's comment field, or empty when that is null.
        items.add(
            DeliveryCommentData(
                text = this.comment.get().orEmpty(),
                writeDeliveryComment = { text -> setDeliveryComment(text) },
                hideKeyboard = { hideDeliveryCommentKeyboard() },
            )
        )
        items.add(TitlePaymentMethodData(false))
        // The payment list is passed twice, once as empty-when-null and once as is; the last
        // argument is false here and true in the pickup branch.
        items.addAll(
            toPaymentMethodDatas(
                courier?.paymentMethods.orEmpty(),
                paymentMethod.get(),
                courier?.paymentMethods,
                false,
            )
        )
    } else {
        // For any non-courier type, a null pickupOptions adds neither the pickup block nor any
        // payment rows.
        result.pickupOptions?.let { pickup ->
            items.add(
                DeliveryPickupInfoData(
                    isLastPharmacy = pickup.isLastOrder,
                    pharmacyName = pickup.pharmacyName,
                    pharmacyAddress = pickup.address,
                    timeWorks = pickup.timeWork,
                    isBooking = type == OrderReceiveType.booking,
                    distance = pickup.distance,
                    typeFromPickup = pickup.itemsType.mapTo(ArrayList()) { info ->
                        DeliveryOptions(
                            isChecked = info.orderReceiveType == type,
                            buttonText = info.buttonText,
                            minPriceError = info.minPriceError,
                            points = info.points ?: 0,
                            totalAmount = info.totalSum,
                            allCount = info.allCount,
                            availableCount = info.availableCount,
                            orderReceiveType = info.orderReceiveType,
                            isOfflinePromo = info.isOfflinePromo,
                            clickType = { selectDeliveryType(info.orderReceiveType) },
                        )
                    },
                    isVisibleStored = false,
                    selectOrderReceiveType = type,
                    onClickEdit = { launch { onClickEditPickup() } },
                )
            )
            // One DeliveryOptions above per item type; the one whose receive type equals the
            // current type is checked, and a null points count shows as 0.
            items.add(TitlePaymentMethodData(false))
            items.addAll(toPaymentMethodDatas(pickup.paymentMethods, paymentMethod.get(), pickup.paymentMethods, true))
        }
    }

    val products = result.items
    // firstLoad decides whether products are expanded; when collapsed, each product still gets its
    // own row, as InVisibleProduct.
    val productsVisible = firstLoad.get()
    // The title carries the product count, for example 3 for three items, whether or not the
    // product rows are visible.
    items.add(TitleProductInfo(products.size, productsVisible) { visible -> toggleProductVisibility(visible) })
    products.forEach { product ->
        items.add(if (productsVisible) ProductCheckout.Product(product) else ProductCheckout.InVisibleProduct(product))
    }

    val total = result.totalData
    // The new loyalty block replaces the points and Mnogo.ru rows; Sber is offered only when both
    // the feature flag and the server allow it.
    if (newUiLoyaltyEnabled) {
        // The points text is empty for a null, zero or negative maximum: 150 gives "150" and 0
        // gives "".
        items.add(
            LoyaltyCheckoutData(
                isAvailableZdc = result.isAvailableDratevikPLus,
                isAvailableZdcPoints = result.isAvailablePointsDratevik,
                isAvailableSber = sberSpasiboEnabled && result.isAvailableSberSpasibo,
                selectedLoyaltyCheckout = loyaltyType.get(),
                isSelectedPoints = hasAttempts.get(),
                points = (total.maxAvailablePoints ?: 0).takeIf { it > 0 }?.toString().orEmpty(),
                selectLoyalty = { loyalty -> CheckoutViewModelHandler(this, 3).invoke(loyalty) },
                selectLoyaltyPointsZdc = { checked -> CheckoutViewModelHandler(this, 4).invoke(checked) },
            )
        )
    } else {
        val loyalty = ArrayList<BaseLoyaltyData>()
        // The points row is always added; a null maximum or null user points become 0, and user
        // points are shown only when the server sent them.
        loyalty.add(
            CheckOutLoyaltyPoints(
                isEnable = result.isAvailablePointsDratevik,
                isChecked = hasAttempts.get(),
                maxPoints = total.maxAvailablePoints ?: 0,
                userPoints = total.userPoints ?: 0,
                isVisibleUserPoints = total.userPoints != null,
                onUsePointsChanged = CheckoutViewModelHandler(this, 5),
            )
        )
        // The Mnogo.ru row appears only with its feature flag on, and its card number is empty
        // when none is saved.
        if (mnogoRuEnabled) {
            loyalty.add(
                CheckOutLoyaltyMnogoRu(
                    isEnable = result.isAvailableMnogoRu,
                    isChecked = useSavedMnogoRu.get(),
                    number = mnogoRuCard.get().orEmpty(),
                    onAttachMnogoruCard = CheckoutViewModelHandler(this, 0),
                    onDetachMnogoruCard = CheckoutViewModelTask(this, 0),
                    onChangeMnogoruCard = CheckoutViewModelTask(this, 1),
                    onUseMnogoruChanged = CheckoutViewModelHandler(this, 6),
                )
            )
        }
        // The points row and the optional Mnogo.ru row go into one adapter row together with the
        // receive type.
        items.add(LoyaltyOrderData(loyalty, type))
    }

    // Read from courierOption whatever the type, but shown only for courier orders.
    val deliveryPrice = courier?.courierPrice
    // The promo success flag and error text are null when the server returned no promo result.
    items.add(
        OrderInfoData(
            itemsPrice = total.itemsPrice,
            discount = total.totalDiscount,
            points = total.cartPoints,
            totalPrice = total.total,
            deliveryPrice = if (type == OrderReceiveType.courier && deliveryPrice != null) {
                // A price of exactly 0.0 shows the free text; any other price is formatted in
                // roubles through formatPriceRubles(false).
                Hidable.Data(
                    if (deliveryPrice == 0.0) stringProvider.getString(R.string.free) else deliveryPrice.formatPriceRubles(false)
                )
            } else {
                // Hidden for every non-courier type, and for courier answers without a price.
                Hidable.Hide
            },
            itemsCount = total.itemsCount,
            discountPoints = total.appliedPoints,
            promocode = promoCode,
            success = result.promoApplyResult?.success,
            errorText = result.promoApplyResult?.text,
            isAvailablePromoCode = result.isAvailablePromoCode,
            isNewLoyalty = newUiLoyaltyEnabled,
            applyPromocode = ::applyPromocode,
        )
    )
    return items
}
