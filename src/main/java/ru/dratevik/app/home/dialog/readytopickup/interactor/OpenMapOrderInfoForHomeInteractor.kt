package ru.dratevik.app.home.dialog.readytopickup.interactor

/**
 * Interactor для открытия карты с информацией о заказе
 */
interface OpenMapOrderInfoForHomeInteractor {

}
