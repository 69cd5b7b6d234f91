package ru.dratevik.app.common.interactor.product.openbundledialog

/**
 * Declares no members, so openBundleDialog is reached through OpenBundleDialogInteractorBase.
 */
interface OpenBundleDialogInteractor
