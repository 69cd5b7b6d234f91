/*
 * Marker interface for the router the confirm step navigates through.
 */
package ru.dratevik.app.purchase.address.edit.interactor.nextstep

interface EditAddressToNextStepRouter
