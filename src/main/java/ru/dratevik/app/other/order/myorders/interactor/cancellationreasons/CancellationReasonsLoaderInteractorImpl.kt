/*
 * An injectable class that only holds the remote source for cancellation reasons.
 */
package ru.dratevik.app.other.order.myorders.interactor.cancellationreasons

import javax.inject.Inject

class CancellationReasonsLoaderInteractorImpl @Inject constructor(
    val remoteSource: CancellationReasonsRemoatSource
)
