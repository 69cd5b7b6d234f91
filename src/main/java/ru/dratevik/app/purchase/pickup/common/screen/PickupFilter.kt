/*
 * Models one pickup filter chip and derives its icon, background, text and tint colors from its id
 * and its checked and available flags. In every color choice, checked takes precedence over
 * unavailable. The derived values are body properties, so they are computed once at construction
 * and are left out of equals and hashCode.
 */
package ru.dratevik.app.purchase.pickup.common.screen

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors

@Immutable
data class PickupFilter(
    val idFilter: String,
    val nameFilter: String,
    val isAvailable: Boolean,
    val isChecked: Boolean,
) {

    /**
     * Ids with no match fall back to the generic filter icon. For example, "doublePoints" with
     * isChecked false and isAvailable true gives ic_icon_filter_to_points.
     */
    @Stable
    val iconRes = when (idFilter) {
        "available" -> R.drawable.ic_icon_filter_all_available
        "open24" -> R.drawable.ic_icon_filter_open_24
        "favorite" -> R.drawable.ic_filter_favourite
        "onlinePayPickup" -> R.drawable.ic_payment_method_card
        "doublePoints" -> {
            // Checked is tested first, so a filter that is both checked and unavailable still
            // shows the checked icon.
            if (isChecked) {
                R.drawable.ic_icon_filter_to_points_checked
            } else if (isAvailable) {
                R.drawable.ic_icon_filter_to_points
            } else {
                R.drawable.ic_icon_filter_to_points_not_available
            }
        }

        //Delivery
        "deliveryToday" ->
            R.drawable.ic_icon_filter_delivery_today

        "deliveryHour" ->
            R.drawable.ic_icon_filter_delivery_hour

        "deliveryTomorrowOrLater" ->
            R.drawable.ic_icon_filter_delivery_tomorrow_or_later

        //PharmacyType
        "dratevik" ->
            if (isChecked) {
                R.drawable.ic_icon_filter_to_points_checked
            } else if (isAvailable) {
                R.drawable.ic_icon_filter_to_points
            } else {
                R.drawable.ic_icon_filter_to_points_not_available
            }

        else -> R.drawable.ic_view_filter
    }

    @Stable
    val backgroundColor = if (isChecked) {
        AppColors.blue
    } else if (!isAvailable) {
        AppColors.paleMint
    } else {
        AppColors.paleGray
    }

    @Stable
    val textColor = if (isChecked) {
        AppColors.white
    } else if (!isAvailable) {
        AppColors.mistBlue
    } else {
        // Unspecified lets the text fall back to the color from its style.
        Color.Unspecified
    }

    /**
     * Null means no tint is applied. These two ids supply colored icons that already vary with the
     * flags.
     */
    @Stable
    val tintColor: Color? =
        if (idFilter == "dratevik" ||
            idFilter == "doublePoints"
        ) {
            //Not tint, cuz color in icon
            null
        } else if (isChecked) {
            AppColors.white
        } else if (!isAvailable) {
            AppColors.mistBlue
        } else AppColors.orange
}
