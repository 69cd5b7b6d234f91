package ru.dratevik.app.captcha.returnapp

/**
 * Marker interface with no members; handleBack lives on the implementation.
 */
interface ReturnAppInteractor
