/*
 * Marker interface with no members, implemented by the loyalty update interactor.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.loyalty

interface UpdateLoyalty
