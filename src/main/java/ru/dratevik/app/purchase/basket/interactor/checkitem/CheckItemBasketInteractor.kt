/*
 * Declares the interactor type for checking basket items, with no members.
 */
package ru.dratevik.app.purchase.basket.interactor.checkitem

interface CheckItemBasketInteractor
