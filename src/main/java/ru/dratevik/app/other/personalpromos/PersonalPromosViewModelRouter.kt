package ru.dratevik.app.other.personalpromos

/**
 * Declares no navigation methods.
 */
interface PersonalPromosViewModelRouter {
}
