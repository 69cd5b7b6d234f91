package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount

/**
 * Contract for local basket storage; declares no members.
 */
interface BasketCountLocalSource {
}
