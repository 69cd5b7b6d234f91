/*
 * Marker interface for the step transition analytics; it declares no methods.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep

interface FirstStepToNextStepAnalytics
