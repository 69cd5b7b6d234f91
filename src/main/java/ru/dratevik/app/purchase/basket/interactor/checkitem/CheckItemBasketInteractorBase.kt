/*
 * Implements the check-item interactor and keeps the injected local basket source as a public
 * property.
 */
package ru.dratevik.app.purchase.basket.interactor.checkitem

import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource

class CheckItemBasketInteractorBase(val syncBasketLocalSource: SyncBasketLocalSource) :
    CheckItemBasketInteractor
