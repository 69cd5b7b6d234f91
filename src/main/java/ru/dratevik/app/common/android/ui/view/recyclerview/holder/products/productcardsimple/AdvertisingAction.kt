/*
 * Wraps an AdvertisingDialogOpeningProductInfo as a ViewHolderAction; because it is a data class,
 * two actions with equal info compare equal.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.uikit.model.ViewHolderAction

data class AdvertisingAction(
    val advertisingDialogOpeningProductInfo: AdvertisingDialogOpeningProductInfo,
) : ViewHolderAction
