package ru.dratevik.app.common.interactor.deeplinks.router

/**
 * Интерактор переходов
 */
interface DeepLinkRouter
