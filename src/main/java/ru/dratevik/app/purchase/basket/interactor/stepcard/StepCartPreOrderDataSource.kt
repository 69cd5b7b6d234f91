/*
 * Marks the source that supplies basket pre-order data.
 */
package ru.dratevik.app.purchase.basket.interactor.stepcard

/**
 * Declares no members, so the interactor casts it to a concrete type.
 */
interface StepCartPreOrderDataSource {

}
