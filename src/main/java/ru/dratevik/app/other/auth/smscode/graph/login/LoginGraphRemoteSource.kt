/*
 * Marker type for the login request source; it declares no members.
 */
package ru.dratevik.app.other.auth.smscode.graph.login

interface LoginGraphRemoteSource
