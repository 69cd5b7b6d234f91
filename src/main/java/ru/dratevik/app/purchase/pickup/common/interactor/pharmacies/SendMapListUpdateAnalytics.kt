/*
 * Declares an empty analytics interface with no members of its own.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies

interface SendMapListUpdateAnalytics
