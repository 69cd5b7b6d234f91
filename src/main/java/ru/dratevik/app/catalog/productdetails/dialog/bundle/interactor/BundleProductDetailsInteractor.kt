package ru.dratevik.app.catalog.productdetails.dialog.bundle.interactor

/**
 * Declares no members; fetchDetails exists only on BundleProductDetailsInteractorBase.
 */
interface BundleProductDetailsInteractor
