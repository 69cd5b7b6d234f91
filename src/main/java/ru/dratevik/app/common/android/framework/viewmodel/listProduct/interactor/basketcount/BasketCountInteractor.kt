package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount

/**
 * Contract for basket quantity access; declares no members.
 */
interface BasketCountInteractor {
}
