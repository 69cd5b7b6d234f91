package ru.dratevik.app.catalog.productdetails.interactor.product

/**
 * Declares no members, so an implementation needs to provide nothing.
 */
interface ProductDetailsInteractor {

}
