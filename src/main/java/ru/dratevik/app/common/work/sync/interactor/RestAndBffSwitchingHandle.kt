/*
 * Contract for a suspending handler that takes no arguments and is invoked like a function.
 */
package ru.dratevik.app.common.work.sync.interactor

interface RestAndBffSwitchingHandle {
    suspend operator fun invoke()
}
