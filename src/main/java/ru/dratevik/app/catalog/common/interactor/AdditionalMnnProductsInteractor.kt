/*
 * Contract with no members, implemented by the additional-products interactor.
 */
package ru.dratevik.app.catalog.common.interactor

interface AdditionalMnnProductsInteractor {

}
