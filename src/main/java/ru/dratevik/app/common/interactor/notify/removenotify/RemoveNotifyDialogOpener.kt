/*
 * An empty marker type; the remove interactor casts it to RemoveNotifyDialogOpenerBase.
 */
package ru.dratevik.app.common.interactor.notify.removenotify

interface RemoveNotifyDialogOpener
