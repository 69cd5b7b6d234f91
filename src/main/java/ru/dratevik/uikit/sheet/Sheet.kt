package ru.dratevik.uikit.sheet

/** The anchors of BottomSheetLayout: open, or dragged away (which dismisses it). */
enum class Sheet {
    Expanded,
    Hidden,
}
