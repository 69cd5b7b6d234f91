package ru.dratevik.app.common.interactor.notify.drugnotify

/**
 * Declares no members, so invoke is reachable only through DrugNotifyProductInteractorBase.
 */
interface DrugNotifyProductInteractor
