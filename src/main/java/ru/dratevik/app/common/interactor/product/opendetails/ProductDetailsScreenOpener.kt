/*
 * Marker interface that OpenDetailsInteractorBase casts to ProductDetailsScreenOpenerBase to reach
 * its navigation flow.
 */
package ru.dratevik.app.common.interactor.product.opendetails

interface ProductDetailsScreenOpener
