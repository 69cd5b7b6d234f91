/*
 * Declares an interface with no members for profile events.
 */
package ru.dratevik.app.other.profile.newProfile

interface ProfileEvent
