/*
 * Declares an empty interactor contract that has no members to implement.
 */
package ru.dratevik.app.common.interactor.region

interface OpenRegionPickInteractor {
}
