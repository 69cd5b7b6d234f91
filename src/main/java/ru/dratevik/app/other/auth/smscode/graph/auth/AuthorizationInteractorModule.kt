/*
 * Holds no members or state; it is a bare class declaration.
 */
package ru.dratevik.app.other.auth.smscode.graph.auth

class AuthorizationInteractorModule
