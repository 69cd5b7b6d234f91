package ru.dratevik.app.developer.interactor.cleartdata

/**
 * Has no members; ClearUserInfoInteractorBase implements it.
 */
interface ClearUserInfoInteractor
