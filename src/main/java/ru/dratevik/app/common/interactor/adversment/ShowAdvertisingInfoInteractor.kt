/*
 * Declares the single suspending entry point that shows advertiser details for a product.
 */
package ru.dratevik.app.common.interactor.adversment

interface ShowAdvertisingInfoInteractor {
    suspend fun showAdvertisingInfo(info: AdvertisingDialogOpeningProductInfo)
}
