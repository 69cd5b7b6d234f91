/*
 * Marker router type for the Yandex pickup map view model, adding nothing to the shared pickup
 * router.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.router

import ru.dratevik.app.purchase.pickup.common.router.PickupViewModelRouter

interface PickupMapYandexViewModelGraphRouter : PickupViewModelRouter
