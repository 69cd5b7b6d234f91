package ru.dratevik.app.common.interactor.featuring

/**
 * Declares no members, so its methods are reachable only through FeaturingBlockInteractorBase.
 */
interface FeaturingBlockInteractor
