/*
 * An empty marker type; the view model casts it to reach navigation.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration

interface CancelRegistrationDialogViewModelRouter
