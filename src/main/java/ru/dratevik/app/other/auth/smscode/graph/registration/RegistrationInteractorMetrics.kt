/*
 * Marker type for registration metrics, cast to its implementation by the interactor.
 */
package ru.dratevik.app.other.auth.smscode.graph.registration

interface RegistrationInteractorMetrics
