/*
 * Models the pharmacy info sheet and its helpers. Data works out at construction what the sheet
 * draws: the favourite icon, whether card payment is missing, the error-report state and the
 * favourite toggle action. toClickableText builds an HTML dialer link for a phone. The error sheet
 * maps the picked label resource to an ErrorPharmacyType before sending it.
 */
package ru.dratevik.app.other.mypharmacy.ui.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction

/**
 * State of the pharmacy info sheet: a placeholder while the info loads, then the loaded data.
 */
sealed interface PharmacyInfoMyPharmaciesState {

    data object Skeleton : PharmacyInfoMyPharmaciesState

    data class Data(
        val id: String,
        val address: String,
        val isFavorite: Boolean,
        val distance: String,
        val workTime: String,
        val payOptions: ImmutableList<PayOption>,
        val name: String,
        val phones: ImmutableList<Phone>,
        val coordinates: Coordinates,
    ) : PharmacyInfoMyPharmaciesState {
        /**
         * These values are computed in the constructor, so a copy with a new isFavorite or
         * payOptions recomputes them.
         */
        @DrawableRes
        val favoriteIconRes: Int = if (isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorit_null
        /**
         * True also when payOptions is empty.
         */
        val noCardPayment: Boolean = payOptions.none { it == PayOption.CardPay }
        val addressHighlight: String = distance
        val errorState = ErrorPharmacyState(id, name, address)
        /**
         * Prebuilt from the same fields, ready for the favourite button to send.
         */
        val action = MyPharmaciesAction.UpdateFavoritePharmacyAction(
            id, name, address, distance, workTime, coordinates
        )

        enum class PayOption(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
            CardPay(R.drawable.ic_payment_method_card, R.string.pay_card),
            CashPay(R.drawable.ic_payment_method_cash, R.string.pay_cash),
            Pharmacy(R.drawable.ic_dratevik_pharmacy, R.string.in_pharmacy),
        }
    }
}

/**
 * A phone as an HTML link for the info sheet: the formatted number opens the dialer, the comment
 * follows it.
 */
internal fun Phone.toClickableText(): String =
    "<a href=\"${toTelLink()}\">${formatPhone("+7 $1 $2-$3-$4")}</a> ${getComment()}"

/**
 * The error-report sheet of the info sheet: the chosen report kind is sent as
 * SendErrorPharmacyTypeAction.
 */
@Composable
fun PharmacyInfoMyPharmaciesErrorSheet(
    state: ErrorPharmacyState,
    onDismissRequest: () -> Unit,
    handleAction: (MyPharmaciesAction) -> Unit,
) {
    // Any label other than the three matched ones becomes FailedPharmacyName, including an unknown
    // resource.
    ErrorPharmacyBottomSheet(state, onDismissRequest) { labelRes ->
        val type = when (labelRes) {
            R.string.pharmacy_details_error_wrong_address -> ErrorPharmacyType.FailedAddress
            R.string.pharmacy_details_error_wrong_phone_number -> ErrorPharmacyType.FailedPhone
            R.string.pharmacy_details_error_wrong_working_hours -> ErrorPharmacyType.FailedWorkTime
            else -> ErrorPharmacyType.FailedPharmacyName
        }
        handleAction(MyPharmaciesAction.SendErrorPharmacyTypeAction(type))
    }
}
