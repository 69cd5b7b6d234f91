/*
 * Pre-order data source contract for the cart step; it declares no members.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.stepcard

interface StepCartPreOrderDataSource {
}
