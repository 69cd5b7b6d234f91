/*
 * Declares a marker interface with no members, implemented by ProfileViewModelRouterBase.
 */
package ru.dratevik.app.other.profile.newProfile.router

interface ProfileViewModelRouter
