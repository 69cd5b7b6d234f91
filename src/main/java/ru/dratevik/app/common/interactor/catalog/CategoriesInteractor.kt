package ru.dratevik.app.common.interactor.catalog

/**
 * Declares no members; invoke is defined only on CategoriesInteractorBase.
 */
interface CategoriesInteractor {

}
