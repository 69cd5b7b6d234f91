/*
 * Marker interface that OpenBundleDialogInteractorBase casts to BundleDialogOpenerBase.
 */
package ru.dratevik.app.common.interactor.product.openbundledialog

interface BundleDialogOpener
