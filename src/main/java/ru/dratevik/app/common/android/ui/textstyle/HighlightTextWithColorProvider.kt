/*
 * An empty interface that declares no members for implementers.
 */
package ru.dratevik.app.common.android.ui.textstyle

interface HighlightTextWithColorProvider
