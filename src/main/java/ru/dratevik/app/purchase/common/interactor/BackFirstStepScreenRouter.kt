package ru.dratevik.app.purchase.common.interactor

/**
 * Declares no members, so any class can implement it.
 */
interface BackFirstStepScreenRouter {
}
