/*
 * Holds one snapshot of the first checkout step's cart: the receive options with their amounts,
 * the product cards in groups, the checkout button state, the order totals and the local basket
 * rows that go with it. The three flags at the end are computed once at construction from receives
 * and groups. A copy() runs the constructor again, so a copied instance computes its flags afresh.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep

import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

data class CartInfo(
    val receives: List<Receive>,
    val groups: List<List<ProductStepCard>>,
    val isCheckedAll: Boolean,
    val buttonCart: ButtonFirstStepCard,
    val cartId: String?,
    val syncBasket: List<LocalBasketRoomEntity>,
    val detail: DetailFirstStepCard,
) {

    data class ProductStepCard(
        val name: String,
        val xmlId: String,
        val image: String,
        val totalPrice: Double?,
        val totalPriceOld: Double?,
        val discounts: Double?,
        val price: Double?,
        val quantity: Int,
        val maxQuantity: Int,
        val isExistInStore: Boolean,
        val priceTypeId: Int,
        val isExpiring: Boolean,
        val needPrefix: Boolean,
        val isChecked: Boolean,
        val isFavorite: Boolean,
        val alias: String,
        val unavailableMessage: String?,
        val isBundle: Boolean,
        val dateExpired: String?,
        val badges: List<Badge>,
        val availableForSelect: Boolean,
        val categoryPath: String?,
    )

    data class DetailFirstStepCard(
        val total: Double,
        val totalProducts: Double,
        val totalOld: Double?,
        val totalDiscount: Double?,
        val courierPrice: Double?,
        val cartPoints: Int,
        val minSum: Double?,
        val needTotalPrefix: Boolean,
        val itemsCount: Int,
        val isCourier: Boolean,
    )

    data class Receive(
        val type: OrderReceiveType,
        val isChecked: Boolean,
        val amount: Double
    )

    data class ButtonFirstStepCard(
        val available: Boolean,
        val buttonText: String
    )

    /**
     * True when a checked receive option has an amount of exactly 0.0. For example, [(pickup,
     * checked, 0.0)] gives true, and the same option unchecked gives false.
     */
    val hasZeroChecked: Boolean =
        receives.any { it.isChecked && it.amount == 0.0 }

    /**
     * True when some checked receive option has the pickup type; an unchecked pickup option does
     * not count.
     */
    val hasPickupChecked: Boolean =
        receives.any { it.isChecked && it.type == OrderReceiveType.pickup }

    /**
     * Only the outer list is tested, so groups that hold one empty inner list still count as not
     * empty.
     */
    val groupsEmpty: Boolean =
        groups.isEmpty()

}
