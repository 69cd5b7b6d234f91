package ru.dratevik.app.common.android.framework.location.userlocationmanager

/**
 * Declares no members; callers reach the location flow through EnableLocationFacadeBase.
 */
interface EnableLocationFacade
