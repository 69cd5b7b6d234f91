package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor

/**
 * Marker interface with no members; callers reach cancelOrder only through the Impl type.
 */
interface CancellationReasonsInteractor
