/*
 * Declares an empty class with no members or behaviour of its own.
 */
package ru.dratevik.app.common.android.framework.fragment.ui

class PaddingSwipeToRefreshModule
