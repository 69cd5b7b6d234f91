/*
 * Marker interface for the first-step cart view-model router; it declares no members.
 */
package ru.dratevik.app.purchase.firststep.router

interface FirstStepCartViewModelRouter
