package ru.dratevik.app.common.interactor.basketproduct.basketinterator

/**
 * Declares no members; BasketItemInteractorImpl casts it to UpdateCartMiniServiceRemoteSource
 * before use.
 */
interface UpdateCartMiniDataSource {
}
