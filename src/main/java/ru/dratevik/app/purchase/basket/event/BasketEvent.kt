package ru.dratevik.app.purchase.basket.event

/**
 * Marker interface for basket analytics. It declares no members.
 */
interface BasketEvent
