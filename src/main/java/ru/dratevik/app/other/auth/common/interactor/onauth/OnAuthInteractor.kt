/*
 * Marker interface with no members, implemented by OnAuthInteractorImpl.
 */
package ru.dratevik.app.other.auth.common.interactor.onauth

interface OnAuthInteractor
