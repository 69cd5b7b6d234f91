package ru.dratevik.app.catalog.productdetails.interactor.updatebasket

/**
 * Declares no members; the basket operations live only on the base class.
 */
interface UpdateBasketProductDetailsInteractor
