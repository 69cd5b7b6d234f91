/*
 * Marker type the view model takes as its router; it declares no members.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification

interface CancellationReasonsNotificationDialogViewModelRouter
