package ru.dratevik.app.purchase.firststep.interactor.changecount

interface ChangeProductBasketInteractor {
    suspend operator fun invoke(requestBasket: ConfirmChangeProductBasket)
}
