package ru.dratevik.app.common.interactor.banner

/**
 * Interface with no members; it adds no contract by itself.
 */
interface BannerGraphRemoteSource
