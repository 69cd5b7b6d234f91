package ru.dratevik.app.home.dialog.notification.router

/**
 * Declares no members, so it serves only as a type for the router.
 */
interface EnableNotificationOfferDialogViewModelRouter
