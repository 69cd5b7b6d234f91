package ru.dratevik.app.other.auth.smscode.graph.registration

/**
 * Marker with no members; RegistrationInteractorBase carries the registration logic.
 */
interface RegistrationInteractor
