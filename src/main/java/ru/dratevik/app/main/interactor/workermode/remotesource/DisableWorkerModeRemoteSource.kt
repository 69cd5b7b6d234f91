/*
 * Marker interface for the worker-mode disabling remote source, with no members.
 */
package ru.dratevik.app.main.interactor.workermode.remotesource

interface DisableWorkerModeRemoteSource
