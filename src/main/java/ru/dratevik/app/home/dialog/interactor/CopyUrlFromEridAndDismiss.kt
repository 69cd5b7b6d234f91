/*
 * Empty interface with no members, implemented by CopyUrlFromEridAndDismissBase.
 */
package ru.dratevik.app.home.dialog.interactor

interface CopyUrlFromEridAndDismiss {}
