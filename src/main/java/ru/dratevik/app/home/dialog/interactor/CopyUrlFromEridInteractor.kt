/*
 * Empty interface with no members, implemented by CopyUrlFromEridInteractorBase.
 */
package ru.dratevik.app.home.dialog.interactor

interface CopyUrlFromEridInteractor {

}
