/*
 * Emits a share deep link for the loaded product as an effect; does nothing when no product is
 * loaded.
 */
package ru.dratevik.app.catalog.productdetails

import android.net.Uri
import ru.dratevik.app.R

internal suspend fun ProductDetailsViewModel.runDynamicLinkShare() {
    val product = shotProductState.value ?: return
    // A null newCode is formatted into the share URL as an empty string.
    val deepLink = DeepLink(
        uri = Uri.parse(stringProvider.getFormattedString(R.string.url_share, product.newCode.orEmpty())),
        nameProduct = product.name,
    )

    effects.emit(deepLink)
}
