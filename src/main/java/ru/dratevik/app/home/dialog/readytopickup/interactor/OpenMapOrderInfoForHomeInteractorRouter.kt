package ru.dratevik.app.home.dialog.readytopickup.interactor

/**
 * Empty; the interactor casts it to OpenMapOrderInfoForHomeInteractorRouterBase to open the map.
 */
interface OpenMapOrderInfoForHomeInteractorRouter {

}
