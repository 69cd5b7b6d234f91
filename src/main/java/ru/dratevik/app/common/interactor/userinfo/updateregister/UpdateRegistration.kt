package ru.dratevik.app.common.interactor.userinfo.updateregister

/**
 * Declares no members, so callers use UpdateRegistrationBase directly.
 */
interface UpdateRegistration
