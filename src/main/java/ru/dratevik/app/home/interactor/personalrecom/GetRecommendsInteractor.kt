package ru.dratevik.app.home.interactor.personalrecom

/**
 * Has no members, so invoke is reachable only through GetRecommendsInteractorBase.
 */
interface GetRecommendsInteractor
