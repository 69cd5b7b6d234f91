/*
 * Marker type for the cancel interactor's analytics dependency; it declares no members.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor

interface CancellationReasonsInteractorAnalytics
