/*
 * Binds each pickup option to an icon, a title and a badge colour pair, fixed per entry so the
 * card reads everything from the enum value. The Old entries use the pale grey and primary-text
 * pair, and the others use the pale orange and orange pair.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors

/**
 * A payment or bonus option of a pharmacy, shown as a badge on the pharmacy card. The Old* kinds
 * belong to the old card, the others to the new one.
 */
@Immutable
enum class PharmacyPickupOption(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val backgroundColor: Color,
    val contentColor: Color,
) {
    DoublePoints(R.drawable.ic_two_points_label, R.string.zdc_points_x2, AppColors.paleOrange, AppColors.orange),
    OldOnlinePay(R.drawable.ic_payment_method_online, R.string.pay_online, AppColors.paleGray, AppColors.textPrimary),
    PayOnline(R.drawable.ic_payment_method_online_orange, R.string.pay_method_orders_online, AppColors.paleOrange, AppColors.orange),
    OldCardPay(R.drawable.ic_payment_method_card, R.string.pay_card, AppColors.paleGray, AppColors.textPrimary),
    CardPay(R.drawable.ic_payment_method_card_orange, R.string.pay_method_orders_card, AppColors.paleOrange, AppColors.orange),
    OldCashPay(R.drawable.ic_payment_method_cash, R.string.pay_cash, AppColors.paleGray, AppColors.textPrimary),
    CashPay(R.drawable.ic_payment_method_cash_orange, R.string.pay_method_orders_cash, AppColors.paleOrange, AppColors.orange),
    /**
     * Reuses the orange card icon and differs from CardPay only in its title.
     */
    InPharmacyPay(R.drawable.ic_payment_method_card_orange, R.string.pay_method_orders_pickup, AppColors.paleOrange, AppColors.orange);

    /**
     * iconRes and titleRes return the constructor values unchanged; the annotated getters let
     * resource-type lint checks follow the value at call sites.
     */
    @get:DrawableRes
    val iconRes: Int get() = icon

    @get:StringRes
    val titleRes: Int get() = title
}
