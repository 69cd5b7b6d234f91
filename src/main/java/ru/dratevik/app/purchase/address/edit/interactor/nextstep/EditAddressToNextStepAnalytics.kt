/*
 * Marker interface for the analytics the confirm step reports through.
 */
package ru.dratevik.app.purchase.address.edit.interactor.nextstep

interface EditAddressToNextStepAnalytics
