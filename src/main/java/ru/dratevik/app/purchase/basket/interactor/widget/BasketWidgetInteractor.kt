/*
 * Member-less interface that the basket widget interactor implements.
 */
package ru.dratevik.app.purchase.basket.interactor.widget

interface BasketWidgetInteractor
