/*
 * Marker interface for pickup routers. It declares no members, so it has nothing to implement.
 */
package ru.dratevik.app.purchase.pickup.common.router

interface PickupViewModelRouter
