/*
 * Marker type for the registration request source, cast by RegistrationInteractorBase.
 */
package ru.dratevik.app.other.auth.smscode.graph.registration

interface RegistrationUserGraphRemoteSource
