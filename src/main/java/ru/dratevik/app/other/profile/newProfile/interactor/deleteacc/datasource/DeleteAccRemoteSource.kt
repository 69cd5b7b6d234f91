package ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource

/**
 * Declares no members, so callers reach nothing through this type alone.
 */
interface DeleteAccRemoteSource
