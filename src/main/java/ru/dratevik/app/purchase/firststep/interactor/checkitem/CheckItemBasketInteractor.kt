/*
 * Contract for storing whether one basket row is checked.
 */
package ru.dratevik.app.purchase.firststep.interactor.checkitem

interface CheckItemBasketInteractor {
    suspend operator fun invoke(xmlId: String, priceTypeId: Int, isChecked: Boolean)
}
