package ru.dratevik.app.purchase.firststep.interactor.widget

interface BasketWidgetInteractor {
    suspend fun loadWidget(
        availablePayments: Boolean,
        isOfflineShip: Boolean,
        existFreeShipping: Boolean,
        xmlIdsInCart: List<String>,
    ): FirstStepWidget
}
