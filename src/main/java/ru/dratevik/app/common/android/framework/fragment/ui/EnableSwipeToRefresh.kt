package ru.dratevik.app.common.android.framework.fragment.ui

/**
 * Marker interface with no members.
 */
interface EnableSwipeToRefresh {
}
