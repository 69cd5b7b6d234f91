/*
 * Declares no members, so authorize is reachable only through AuthorizationInteractorBase.
 */
package ru.dratevik.app.other.auth.smscode.graph.auth

interface AuthorizationInteractor {}
