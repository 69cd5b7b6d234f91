/*
 * Router contract for opening the profile; it declares no members.
 */
package ru.dratevik.app.common.interactor.profile.openProfile

interface OpenProfileInteractorRouter {
}
