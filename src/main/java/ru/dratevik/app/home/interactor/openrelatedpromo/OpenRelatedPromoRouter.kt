/*
 * Marker type for the navigation target; it declares no members.
 */
package ru.dratevik.app.home.interactor.openrelatedpromo

interface OpenRelatedPromoRouter
