/*
 * Wraps the advertising dialog opening info as a ViewHolderAction value, with data class equality
 * comparing that info.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.uikit.model.ViewHolderAction

data class AdvertisingBadgeProductDetailsAction(val advertisingDialogOpeningProductInfo: AdvertisingDialogOpeningProductInfo) :
    ViewHolderAction
