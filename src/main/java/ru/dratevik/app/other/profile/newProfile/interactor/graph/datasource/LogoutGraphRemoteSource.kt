package ru.dratevik.app.other.profile.newProfile.interactor.graph.datasource

/**
 * Logout request used by UserLogOutGraphInteractorBase, which then clears the local session.
 */
interface LogoutGraphRemoteSource
