package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.router

/**
 * Marker interface with no members; the implementation holds the navigation flow.
 */
interface CancellationReasonsDialogViewModelRouter
