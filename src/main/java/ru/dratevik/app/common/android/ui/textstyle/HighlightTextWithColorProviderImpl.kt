/*
 * Implements the empty HighlightTextWithColorProvider, so it adds no behaviour.
 */
package ru.dratevik.app.common.android.ui.textstyle

class HighlightTextWithColorProviderImpl : HighlightTextWithColorProvider
