/*
 * An empty marker type; the interactor casts it to its Base router to navigate.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor

interface CloseRegistrationInteractorRouter
