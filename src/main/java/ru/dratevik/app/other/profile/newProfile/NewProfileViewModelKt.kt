/*
 * Declares a five-second timeout for the profile email field losing focus.
 */
@file:JvmName("NewProfileViewModelKt")

package ru.dratevik.app.other.profile.newProfile

import kotlin.time.Duration.Companion.seconds

val ProfileEmailFocusLossTimeout = 5.seconds
