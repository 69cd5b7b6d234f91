/*
 * Marker interface with no members; the navigation flow exists only on its implementation.
 */
package ru.dratevik.app.captcha.returnapp

interface ReturnAppRouter
