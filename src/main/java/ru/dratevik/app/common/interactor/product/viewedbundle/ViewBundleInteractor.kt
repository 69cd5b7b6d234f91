/*
 * Contract for recording that a bundle product was viewed.
 */
package ru.dratevik.app.common.interactor.product.viewedbundle

interface ViewBundleInteractor {
    fun trackBundleView(request: ViewedProductInfo)
}
