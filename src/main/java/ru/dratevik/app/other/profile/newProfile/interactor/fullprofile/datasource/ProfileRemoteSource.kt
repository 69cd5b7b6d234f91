package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.datasource

/**
 * Интерфейс источника данных для репозитория профиля.
 */
interface ProfileRemoteSource
