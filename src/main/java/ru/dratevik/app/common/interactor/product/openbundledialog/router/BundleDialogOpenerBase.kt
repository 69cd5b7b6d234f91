/*
 * Holds the shared flow into which OpenBundleDialogInteractorBase emits
 * DialogBundleProductsNavAction.
 */
package ru.dratevik.app.common.interactor.product.openbundledialog.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.interactor.product.openbundledialog.BundleDialogOpener

class BundleDialogOpenerBase(
    val navActionFlow: MutableSharedFlow<Any>,
) : BundleDialogOpener
