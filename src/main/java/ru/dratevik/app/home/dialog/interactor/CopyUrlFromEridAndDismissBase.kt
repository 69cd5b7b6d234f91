/*
 * Keeps an interactor and a router as public properties, adding no behavior.
 */
package ru.dratevik.app.home.dialog.interactor

class CopyUrlFromEridAndDismissBase(
    val copyUrlFromEridInteractor: CopyUrlFromEridInteractor,
    val router: AdvertisingDialogRouter,
) : CopyUrlFromEridAndDismiss
