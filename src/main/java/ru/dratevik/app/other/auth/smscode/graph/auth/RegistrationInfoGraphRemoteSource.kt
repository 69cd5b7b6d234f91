/*
 * Memberless marker type, so callers cast to RegistrationInfoGraphRemoteSourceBase to reach phone.
 */
package ru.dratevik.app.other.auth.smscode.graph.auth

interface RegistrationInfoGraphRemoteSource
