package ru.dratevik.app.home.dialog.interactor

/**
 * Holds the interactor and router it is built with; defines no methods.
 */
class CopyUrlFromEridAndDismissBase(
    private val copyUrlFromEridInteractor: CopyUrlFromEridInteractor,
    private val router: AdvertisingDialogRouter,
) : CopyUrlFromEridAndDismiss
