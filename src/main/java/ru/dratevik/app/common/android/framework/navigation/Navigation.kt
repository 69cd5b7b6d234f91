/*
 * Common marker type for the navigation commands emitted into the shared flow.
 */
package ru.dratevik.app.common.android.framework.navigation

interface Navigation
