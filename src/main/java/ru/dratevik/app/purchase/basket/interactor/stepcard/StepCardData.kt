/*
 * Holds the whole basket step returned for one receive type: the receive options, positions,
 * totals, the selected type, button state, errors and cart identifiers. ResponseError is nested so
 * it can carry a code and message, and it is Serializable.
 */
package ru.dratevik.app.purchase.basket.interactor.stepcard

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.dratevik.app.common.model.enums.OrderReceiveType

/**
 * The interactor stores cartId in user settings and syncBasket as the local basket. Only
 * ResponseError's properties carry SerializedName, so the other property names are used as they
 * are. The lists are star-projected, so callers cast their elements.
 */
data class StepCardData(
        val receiveTypeInfo: ArrayList<*>,
        val items: ArrayList<*>,
        val isCheckedAll: Boolean,
        val total: Double, // сумма заказа
        val totalProducts: Double, // сумма товаров
        val totalOld: Double?, // сумма товаров без учета скидок
        val totalDiscount: Double?, // размер скидки
        val courierPrice: Double?,//стоимость доставки
        val cartPoints: Int,
        val minSum: Double?,
        val needTotalPrefix: Boolean,
        val selectedReceiveType: OrderReceiveType,
        val buttonCart: ButtonStepCard,
        val itemsCount: Int,
        val errors: ResponseError?,
        val lastPharmacyId: String?,
        val cartId: String,
        val syncBasket: ArrayList<*>
) {
        /**
         * Gson maps the JSON keys "code" and "message" here, and both default to null when omitted
         * in Kotlin.
         */
        data class ResponseError(
                @SerializedName("code")
                val code: String? = null,
                @SerializedName("message")
                val message: String? = null
        ) : Serializable
}
