/*
 * Declares an interactor interface with no members to call.
 */
package ru.dratevik.app.other.mypharmacy.interactor.defaultcamerapostion

interface DefaultCameraPositionInteractor {
}
