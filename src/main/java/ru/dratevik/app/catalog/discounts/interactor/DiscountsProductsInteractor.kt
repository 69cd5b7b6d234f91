package ru.dratevik.app.catalog.discounts.interactor

/**
 * Has no members; loadDiscounts is declared only on DiscountsProductsInteractorBase.
 */
interface DiscountsProductsInteractor
