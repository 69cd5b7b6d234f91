/*
 * Holds the outcome of verifying a checkout order: products grouped by delivery and as a flat
 * list, promo and points application results, totals, courier and pickup options, and flags for
 * which discount channels are offered. OrderVerificationResult is a data class whose generated
 * equals and hashCode compare every property, so they call the nested types' own equals and
 * hashCode for lists, apply results, totals and options. Most nested types are data classes that
 * still write equals and hashCode by hand, so Kotlin generates only copy, componentN and toString
 * for them. Each hashCode folds its fields as result = 31 * result + field, with null adding 0,
 * and each equals checks the same fields, so a new field must be added to both methods together.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

import java.io.Serializable
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.enums.PaymentMethod

/**
 * The generated equals compares all fourteen properties, and deliveryGroups and items are
 * ArrayLists, so two results differ if any group or product differs or appears in another order.
 * mnogoruLoyaltyApplyResult defaults to null, but the parameters after it have no defaults, so
 * leaving it out requires named arguments for the rest.
 */
data class OrderVerificationResult(
    val deliveryGroups: ArrayList<DeliveryGroupsVerification>,
    val items: ArrayList<ProductResultInVerification>,
    val promoApplyResult: PromoApplyOrderVerification?,
    val pointsApplyResult: ApplyResultOrderVerification?,
    val mnogoruLoyaltyApplyResult: ApplyResultOrderVerification? = null,
    val totalData: TotalDataOrderVerification,
    val courierOption: CourierOptions?,
    val pickupOptions: PickupOptions?,
    val isAvailablePointsDratevik: Boolean,
    val isAvailableSberSpasibo: Boolean,
    val isAvailableDratevikPLus: Boolean,
    val isAvailableMnogoRu: Boolean,
    val isAvailablePromoCode: Boolean,
    val cardId: String,
) {

    /**
     * This is the only nested type that implements Serializable. basketHash defaults to null,
     * while points is nullable but has no default and must always be passed.
     */
    data class PharmacyDeliveryInfo(
        val orderReceiveType: OrderReceiveType,
        val isSelected: Boolean,
        val isOfflinePromo: Boolean,
        val buttonText: String,
        val allCount: Int,
        val availableCount: Int,
        val minPriceError: String?,
        val totalSum: Double,
        val basketHash: String? = null,
        val points: Int?
    ) : Serializable {

        /**
         * Int fields are added directly instead of through hashCode(), which gives the same value
         * because an Int hashes to itself; for example, an allCount of 3 adds 3 after the running
         * result is multiplied by 31.
         */
        override fun hashCode(): Int {
            var result = orderReceiveType.hashCode()
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + isOfflinePromo.hashCode()
            result = 31 * result + buttonText.hashCode()
            result = 31 * result + allCount
            result = 31 * result + availableCount
            result = 31 * result + (minPriceError?.hashCode() ?: 0)
            result = 31 * result + totalSum.hashCode()
            result = 31 * result + (basketHash?.hashCode() ?: 0)
            result = 31 * result + (points?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PharmacyDeliveryInfo) return false

            if (orderReceiveType != other.orderReceiveType) return false
            if (isSelected != other.isSelected) return false
            if (isOfflinePromo != other.isOfflinePromo) return false
            if (buttonText != other.buttonText) return false
            if (allCount != other.allCount) return false
            if (availableCount != other.availableCount) return false
            if (minPriceError != other.minPriceError) return false
            // compareTo on a Double works like Double.compare, so 0.0 and -0.0 count as different
            // and NaN counts as equal to itself; this matches the bit-based Double hash used for
            // totalSum.
            if (totalSum.compareTo(other.totalSum) != 0) return false
            if (basketHash != other.basketHash) return false
            if (points != other.points) return false

            return true
        }
    }

    /**
     * items is compared with List equality, element by element in order through
     * ProductResultInVerification.equals, so the same products listed in another order make two
     * groups unequal.
     */
    data class DeliveryGroupsVerification(
        val items: List<ProductResultInVerification>,
        val dateText: String,
        val orderReceiveType: OrderReceiveType,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeliveryGroupsVerification) return false

            if (items != other.items) return false
            if (dateText != other.dateText) return false
            if (orderReceiveType != other.orderReceiveType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = items.hashCode()
            result = 31 * result + dateText.hashCode()
            result = 31 * result + orderReceiveType.hashCode()
            return result
        }
    }

    /**
     * errorTimeDate defaults to null and is the only parameter here with a default. A null
     * deliveryDateTimeData and an empty list are not equal: the first adds 0 to the hash and the
     * second adds 1, because an empty List hashes to 1.
     */
    data class CourierOptions(
        val deliveryDateTimeData: List<DeliveryDateOrderVerification>?,
        val selectDate: String?,
        val selectTimeRangeId: String?,
        val selectTariffId: Int?,
        val selectPaymentMethod: PaymentMethod?,
        val paymentMethods: Set<PaymentMethod>,
        val deliveryTimeRange: List<DeliveryTimeRangeVerification>,
        val errorTimeDate: String? = null,
        val courierPrice: Double?,
    ) {

        override fun hashCode(): Int {
            var result = deliveryDateTimeData?.hashCode() ?: 0
            result = 31 * result + (selectDate?.hashCode() ?: 0)
            result = 31 * result + (selectTimeRangeId?.hashCode() ?: 0)
            result = 31 * result + (selectTariffId?.hashCode() ?: 0)
            result = 31 * result + (selectPaymentMethod?.hashCode() ?: 0)
            // paymentMethods is a Set, so its equality and hash ignore order, while
            // deliveryTimeRange on the next line is a List and depends on order.
            result = 31 * result + paymentMethods.hashCode()
            result = 31 * result + deliveryTimeRange.hashCode()
            result = 31 * result + (errorTimeDate?.hashCode() ?: 0)
            result = 31 * result + (courierPrice?.hashCode() ?: 0)

            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CourierOptions) return false

            if (deliveryDateTimeData != other.deliveryDateTimeData) return false
            if (selectDate != other.selectDate) return false
            if (selectTimeRangeId != other.selectTimeRangeId) return false
            if (selectTariffId != other.selectTariffId) return false
            if (selectPaymentMethod != other.selectPaymentMethod) return false
            if (paymentMethods != other.paymentMethods) return false
            if (deliveryTimeRange != other.deliveryTimeRange) return false
            if (errorTimeDate != other.errorTimeDate) return false
            if (courierPrice != other.courierPrice) return false

            return true
        }
    }

    /**
     * equals covers all six fields, including selected, so the same slot with selected switched is
     * a different value, and lists containing it stop being equal.
     */
    data class DeliveryTimeRangeVerification(
        val id: String,
        val time: String,
        val selected: Boolean,
        val price: Double?,
        val timeFast: Boolean,
        val tariffId: Int
    ) {


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeliveryTimeRangeVerification) return false

            if (id != other.id) return false
            if (time != other.time) return false
            if (selected != other.selected) return false
            if (price != other.price) return false
            if (timeFast != other.timeFast) return false
            if (tariffId != other.tariffId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + time.hashCode()
            result = 31 * result + selected.hashCode()
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + timeFast.hashCode()
            result = 31 * result + tariffId.hashCode()
            return result
        }
    }

    data class DeliveryDateOrderVerification(
        val date: String,
        val text: String,
        val selected: Boolean
    ) {

        /**
         * Worked hash: with date hashing to d, text to t and selected true, the result is (d * 31
         * + t) * 31 + 1231, since a true Boolean hashes to 1231 and a false one to 1237.
         */
        override fun hashCode(): Int {
            var result = date.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + selected.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeliveryDateOrderVerification) return false

            if (date != other.date) return false
            if (text != other.text) return false
            if (selected != other.selected) return false

            return true
        }
    }

    /**
     * Unlike CourierOptions, selectPaymentMethod cannot be null here. itemsType is compared in
     * order through PharmacyDeliveryInfo.equals, and paymentMethods as a Set ignores order.
     */
    data class PickupOptions(
        val paymentMethods: Set<PaymentMethod>,
        val selectPaymentMethod: PaymentMethod,
        val itemsType: ArrayList<PharmacyDeliveryInfo>,
        val pharmacyName: String,
        val isLastOrder: Boolean,
        val address: String,
        val distance: Float?,
        val timeWork: String,
    ) {
        override fun hashCode(): Int {
            var result = paymentMethods.hashCode()
            result = 31 * result + selectPaymentMethod.hashCode()
            result = 31 * result + itemsType.hashCode()
            result = 31 * result + pharmacyName.hashCode()
            result = 31 * result + isLastOrder.hashCode()
            result = 31 * result + address.hashCode()
            result = 31 * result + (distance?.hashCode() ?: 0)
            result = 31 * result + timeWork.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PickupOptions) return false

            if (paymentMethods != other.paymentMethods) return false
            if (selectPaymentMethod != other.selectPaymentMethod) return false
            if (itemsType != other.itemsType) return false
            if (pharmacyName != other.pharmacyName) return false
            if (isLastOrder != other.isLastOrder) return false
            if (address != other.address) return false
            if (distance != other.distance) return false
            if (timeWork != other.timeWork) return false

            return true
        }
    }

    /**
     * This is a plain class with two mutable properties that both start as null, and it takes no
     * constructor arguments. equals and hashCode read the current values, so setting success or
     * text after the object is stored in a hash-based collection changes its hash. toString is
     * written by hand because no data-class version is generated.
     */
    class ApplyResultOrderVerification {
        var success: Boolean? = null
        var text: String? = null

        override fun hashCode(): Int {
            // success and text are nullable, so hashCode() here is the Kotlin Any? extension,
            // which returns 0 for null; a fresh instance hashes to 0 * 31 + 0 = 0.
            var result = success.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApplyResultOrderVerification) return false

            if (success != other.success) return false
            if (text != other.text) return false

            return true
        }

        override fun toString(): String = "ApplyResultOrderVerification(success=$success, text=$text)"
    }

    /**
     * userPoints and errors default to null. A null errors list and an empty one are not equal,
     * and buttonInfoCheckout is compared through ButtonInfoCheckout.equals.
     */
    data class TotalDataOrderVerification(
        val total: Double,
        val totalOld: Double,
        val totalDiscount: Double,
        val itemsCount: Int,
        val itemsPrice: Double,
        val minSum: Double,
        val cartPoints: Int,
        val maxAvailablePoints: Int?,
        val userPoints: Int? = null,
        val appliedPoints: Int?,
        val errors: List<String>? = null,
        val buttonInfoCheckout: ButtonInfoCheckout
    ) {

        override fun hashCode(): Int {
            var result = total.hashCode()
            result = 31 * result + totalOld.hashCode()
            result = 31 * result + totalDiscount.hashCode()
            result = 31 * result + itemsCount.hashCode()
            result = 31 * result + itemsPrice.hashCode()
            result = 31 * result + minSum.hashCode()
            result = 31 * result + cartPoints.hashCode()
            result = 31 * result + (maxAvailablePoints?.hashCode() ?: 0)
            result = 31 * result + (userPoints?.hashCode() ?: 0)
            result = 31 * result + (appliedPoints?.hashCode() ?: 0)
            result = 31 * result + (errors?.hashCode() ?: 0)
            result = 31 * result + buttonInfoCheckout.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TotalDataOrderVerification) return false

            if (total != other.total) return false
            if (totalOld != other.totalOld) return false
            if (totalDiscount != other.totalDiscount) return false
            if (itemsCount != other.itemsCount) return false
            if (itemsPrice != other.itemsPrice) return false
            if (minSum != other.minSum) return false
            if (cartPoints != other.cartPoints) return false
            if (maxAvailablePoints != other.maxAvailablePoints) return false
            if (userPoints != other.userPoints) return false
            if (appliedPoints != other.appliedPoints) return false
            if (errors != other.errors) return false
            if (buttonInfoCheckout != other.buttonInfoCheckout) return false

            return true
        }
    }

    /**
     * This is a plain immutable class, so toString is written by hand. Its hash folds success
     * first, then text, then descriptionError, which differs from the constructor order; the order
     * changes only the hash value, not equality.
     */
    class PromoApplyOrderVerification(
        val text: String?,
        val descriptionError: String?,
        val success: Boolean?
    ) {

        override fun hashCode(): Int {
            // Each of the three properties is nullable, so each contributes 0 through the Any?
            // hashCode extension when null.
            var result = success.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + descriptionError.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PromoApplyOrderVerification) return false

            if (success != other.success) return false
            if (text != other.text) return false
            if (descriptionError != other.descriptionError) return false

            return true
        }

        override fun toString(): String =
            "PromoApplyOrderVerification(success=$success, text=$text, descriptionError=$descriptionError)"
    }

    /**
     * newCode defaults to null. Instances appear both in the flat items list and inside each
     * DeliveryGroupsVerification, so this equals decides equality for both.
     */
    data class ProductResultInVerification(
        val name: String,
        val xmlId: String,
        val image: String,
        val recipe: Boolean,
        val totalPrice: Double,
        val totalPriceOld: Double?,
        val quantity: Int,
        val newCode: String? = null,
    ) {

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + xmlId.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + recipe.hashCode()
            result = 31 * result + totalPrice.hashCode()
            result = 31 * result + (totalPriceOld?.hashCode() ?: 0)
            result = 31 * result + quantity.hashCode()
            result = 31 * result + (newCode?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductResultInVerification) return false

            if (name != other.name) return false
            if (xmlId != other.xmlId) return false
            if (image != other.image) return false
            if (recipe != other.recipe) return false
            // As in PharmacyDeliveryInfo, compareTo treats 0.0 and -0.0 as different prices and
            // NaN as equal to itself, which agrees with the Double hash taken of totalPrice.
            if (totalPrice.compareTo(other.totalPrice) != 0) return false
            if (totalPriceOld != other.totalPriceOld) return false
            if (quantity != other.quantity) return false
            if (newCode != other.newCode) return false

            return true
        }
    }

    data class ButtonInfoCheckout(
        val available: Boolean,
        val message: String
    ) {

        /**
         * Worked hash: available false with message hashing to m gives 1237 * 31 + m.
         */
        override fun hashCode(): Int {
            var result = available.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ButtonInfoCheckout) return false

            if (available != other.available) return false
            if (message != other.message) return false

            return true
        }
    }
}
