/*
 * Reads the configuration and rebuilds three home items from it: the warning notification, the
 * free delivery banner and the pharmacy banner. Each item is swapped in by its own
 * homeItemsState.update, which replaces entries of the matching type, so observers can see the
 * list change in three separate steps. The banner callbacks are bound references to HomeViewModel
 * methods. The pharmacy text gets its count highlighted with spans before it is wrapped in the
 * banner.
 */
package ru.dratevik.app.home

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.home.adapter.holder.FreeDeliveryBanner
import ru.dratevik.app.home.adapter.holder.PharmacyBanner
import ru.dratevik.app.home.adapter.holder.WarningNotification

internal suspend fun HomeViewModel.loadConfig() {
    val config = configurationInfo()

    // A null warning and an empty warning both hide the notification.
    val warningNotification = if (config.warning.isNullOrEmpty()) {
        WarningNotification.Hide
    } else {
        WarningNotification.Data(config.warning)
    }

    homeItemsState.update { list ->
        list.map {if (it is WarningNotification) warningNotification else it}
    }

    val freeDeliveryBanner = if (config.isEnableFreeDeliveryBanner) {
        FreeDeliveryBanner.Data(
            minFreeDelivery = stringProvider.getFormattedString(
                R.string.moscow_region_free_delivery_summ,
                config.minimumAmountForFreeDelivery
            ),
            sizePharmacy = stringProvider.getFormattedString(
                R.string.home_today_delivery_info,
                config.numberOfPharmacies
            ),
            openFreeDeliveryInfoFragment = ::openFreeDeliveryInfoFragment,
            close = ::closeBannerFreeDelivery
        )
    } else {
        // Hide also replaces a banner shown by an earlier load.
        FreeDeliveryBanner.Hide
    }

    homeItemsState.update { list ->
        list.map { if (it is FreeDeliveryBanner) freeDeliveryBanner else it }
    }

    val pharmacyText = stringProvider.getOrderPlural(
        R.plurals.plurals_pharmacy_nearby,
        config.numberOfPharmacies,
        config.numberOfPharmacies
    )

    // Highlight the pharmacy count inside the text in white bold
    val spannedPart = "${config.numberOfPharmacies}"
    // indexOf returns the first match. If the same digits appear earlier in the text, that earlier
    // spot is styled. A result of -1 leaves the text unstyled.
    val spanStart = pharmacyText.indexOf(spannedPart, ignoreCase = true)
    val pharmacyTextFormatted = SpannableString(pharmacyText)
    if (spanStart >= 0) {
        // The end index is exclusive: a count of 12 found at index 5 gives spans over indices 5
        // and 6.
        val spanEnd = spanStart + spannedPart.length
        // The color is resolved through the application singleton's context.
        val color = DratevikApplication.getInstance().applicationContext.getColor(R.color.white)
        pharmacyTextFormatted.setSpan(
            ForegroundColorSpan(color),
            spanStart,
            spanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        pharmacyTextFormatted.setSpan(
            StyleSpan(Typeface.BOLD),
            spanStart,
            spanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Unlike the other two items, the pharmacy banner has no Hide branch and is always emitted.
    val pharmacyBanner = PharmacyBanner.Data(
        text = pharmacyTextFormatted,
        openPharmacyFragment = ::openMyPharmacy
    )

    homeItemsState.update { list ->
        list.map { if (it is PharmacyBanner) pharmacyBanner else it }
    }
}
