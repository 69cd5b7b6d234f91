/*
 * Models the pickup sheet's pharmacy as either loaded Data or a Skeleton placeholder. Data
 * computes its display values once at construction, most of them from the first delivery option
 * whose isChecked is true. The shared id lets callers identify a pharmacy without matching on the
 * variant.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ru.dratevik.app.R
import ru.dratevik.app.purchase.pickup.common.PickupAction

@Stable
sealed interface PickupPharmacyInfo {

    /**
     * This is nullable because Skeleton defaults it to null, while Data narrows it to a non-null
     * String.
     */
    val id: String?

    data class Data(
        override val id: String,
        val name: String,
        val isFavorite: Boolean,
        val address: String,
        val distance: String,
        val workTime: String,
        val phones: ImmutableList<String>,
        val deliveryOptions: ImmutableList<PickupDeliveryOption>,
        val isShowMap: Boolean,
        val options: ImmutableList<PharmacyPickupOption>,
    ) : PickupPharmacyInfo {

        val iconRes: Int = if (isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorit_null
        val pharmacyIconRes: Int = if (isFavorite) R.drawable.ic_favorite_pharmacy else R.drawable.ic_no_favorite_pharmacy
        val updateFavoriteAction = PickupAction.UpdateFavoriteAction(this.id, isFavorite)

        // The parts are joined with two spaces, so address "A" and distance "B" give "A  B".
        val addressWithDistance = "$address  $distance"
        val hasWorkTime = workTime.isNotBlank()
        val defaultPayOptions = listOf(
            PharmacyPickupOption.OldCardPay,
            PharmacyPickupOption.CardPay,
            PharmacyPickupOption.InPharmacyPay,
        )
        // This is true when no option is one of the three default pay options. It is also true for
        // an empty options list, because all returns true on an empty list.
        val hasNoCardPayOption = this.options.all { !defaultPayOptions.contains(it) }

        // Only the first checked option counts even if several are checked. When none is checked,
        // the result is an empty list.
        val deliveryProductsGroups: ImmutableList<PharmacyProductsGroup> =
            deliveryOptions.firstOrNull { it.isChecked }?.productsGroups?.toImmutableList() ?: persistentListOf()
        // This is also true when nothing is checked, because the chain yields null and
        // isNullOrEmpty treats null as true.
        val hasNoMinPriceError = deliveryOptions.firstOrNull { it.isChecked }?.minPriceError.isNullOrEmpty()
        // This is true only if a checked option exists without online pay while some option offers
        // it. With nothing checked, null is not equal to false.
        val hasOnlinePay = deliveryOptions.firstOrNull { it.isChecked }?.isOnlinePay == false &&
            deliveryOptions.any { it.isOnlinePay }
        // This is null when no option is checked.
        val nextStepAction = deliveryOptions.firstOrNull { it.isChecked }?.let {
            PickupAction.NextStepAction(
                this@Data.id,
                it.allCount,
                it.availableCount,
                it.orderReceiveType,
                isShowMap,
            )
        }
        // Empty strings become null, so this value is non-null exactly when hasNoMinPriceError is
        // false.
        val deliveryMinPriceError = deliveryOptions.firstOrNull { it.isChecked }?.minPriceError?.takeIf { it.isNotEmpty() }
    }

    data class Skeleton(
        override val id: String? = null,
    ) : PickupPharmacyInfo
}
