package ru.dratevik.app.other.auth.smscode.graph.login

/**
 * Marker with no members; LoginGraphInteractorBase carries the login logic.
 */
interface LoginInteractor
