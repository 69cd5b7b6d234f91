/*
 * Carries the product and advertiser fields needed to log a label click and open the advertiser
 * dialog.
 */
package ru.dratevik.app.common.interactor.adversment

data class AdvertisingDialogOpeningProductInfo(
    val source: String,
    val xmlId: String,
    val name: String,
    val erId: String,
    val url: String,
)
