/*
 * Whole state of the cart step: receive-type options, items, totals, chosen receive type, button,
 * error, cart id and the local basket rows. StepCartReceiveTypeInteractor returns one for each
 * requested receive type.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.stepcard

import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.dratevik.app.common.model.enums.OrderReceiveType

/**
 * The lists are mutable ArrayLists and copy() is shallow, so a copy shares them with the original.
 */
data class StepCardData(
    val receiveTypeInfo: ArrayList<ReceiveTypeInfo>,
    val items: ArrayList<BasketItemStepCard>,
    val isCheckedAll: Boolean,
    val total: Double,
    val totalProducts: Double,
    val totalOld: Double?,
    val totalDiscount: Double?,
    val courierPrice: Double?,
    val cartPoints: Int,
    val minSum: Double?,
    val needTotalPrefix: Boolean,
    val selectedReceiveType: OrderReceiveType,
    val buttonCart: ButtonStepCard,
    val itemsCount: Int,
    val errors: ResponseError?,
    val lastPharmacyId: String?,
    val cartId: String,
    val syncBasket: ArrayList<LocalBasketRoomEntity>
) {
    /**
     * Error carried by the step data; Gson reads code and message under those names, and either
     * may be null.
     */
    data class ResponseError(
        @SerializedName("code") val code: String? = null,
        @SerializedName("message") val message: String? = null,
    ) : Serializable
}
