/*
 * Concrete router for the Yandex pickup map that passes its shared flow to the common pickup
 * router base and takes all routing behaviour from it.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.purchase.pickup.common.router.PickupViewModelRouterBase

class PickupMapYandexViewModelGraphRouterBase(flow: MutableSharedFlow<Any>) :
    PickupViewModelRouterBase(flow), PickupMapYandexViewModelGraphRouter
