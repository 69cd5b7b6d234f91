/*
 * Marker interface for the older basket screen's view-model router; it declares no members.
 */
package ru.dratevik.app.purchase.firststep.old.router

interface BasketViewModelRouter
