/*
 * Two places, Main and Search, as constants without fields.
 */
package ru.dratevik.app.common.interactor.featuring

enum class FeaturingPlace {
    Main,
    Search,
}
