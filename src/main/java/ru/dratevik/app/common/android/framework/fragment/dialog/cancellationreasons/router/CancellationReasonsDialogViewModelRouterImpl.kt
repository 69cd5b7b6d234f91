/*
 * Holds the MutableSharedFlow it is given rather than creating one, so all users of that instance
 * share it.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.router

import kotlinx.coroutines.flow.MutableSharedFlow

class CancellationReasonsDialogViewModelRouterImpl(
    override val navigationFlow: MutableSharedFlow<Any>,
) : CancellationReasonsDialogViewModelRouter
