package ru.dratevik.app.common.interactor.basketproduct.delayupdate

interface DelayUpdateBasketInteractor {
    /**
     * withDelay is true unless a caller passes false.
     */
    suspend fun delayUpdate(productId:String, cityId:Int, count:Int, withDelay: Boolean = true)
}
