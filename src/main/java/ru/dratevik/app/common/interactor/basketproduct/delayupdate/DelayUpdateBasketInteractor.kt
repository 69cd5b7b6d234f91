package ru.dratevik.app.common.interactor.basketproduct.delayupdate

interface DelayUpdateBasketInteractor {
    /**
     * delayed is true unless a caller passes false.
     */
    suspend fun delayUpdate(xmlId: String, priceTypeId: Int, quantity: Int, delayed: Boolean = true)
}
