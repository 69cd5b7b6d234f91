/*
 * Holds three string tag constants: one for the empty-content body, one for its left button and
 * one for its right button.
 */
package ru.dratevik.app.purchase.firststep.ui

internal object EmptyContentFirstStepTag {
    const val BODY_TAG = "BodyEmptyEmptyContentFirstStepTag"
    const val LEFT_BUTTON_TAG = "LeftButtonBodyEmptyEmptyContentFirstStepTag"
    const val RIGHT_BUTTON_TAG = "RightButtonBodyEmptyEmptyContentFirstStepTag"
}
