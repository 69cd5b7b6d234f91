/*
 * Marker type injected into AuthViewModel, which casts it to AuthViewModelRouterBase for
 * navigation.
 */
package ru.dratevik.app.other.auth.main

interface AuthViewModelRouter
