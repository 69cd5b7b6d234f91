package ru.dratevik.app.common.interactor.notify

/**
 * It has no members and serves only as a type to depend on.
 */
interface NotifyLocaleSource
