/*
 * Marker interface for the step transition interactor; it declares no members.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep

interface FirstStepToNextStepInteractor
