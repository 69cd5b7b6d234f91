/*
 * Empty router type that CopyUrlFromEridAndDismissBase takes as a constructor dependency.
 */
package ru.dratevik.app.home.dialog.interactor

interface AdvertisingDialogRouter {

}
