package ru.dratevik.app.other.personalpromos

/**
 * Declares no members; tracking methods live on the implementation.
 */
interface PersonalPromosAnalytics
