package ru.dratevik.app.common.interactor.logs

/**
 * Declares no members; saveLogToFile is reachable only through LogInteractorBase.
 */
interface LogInteractor {
}
