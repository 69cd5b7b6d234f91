package com.calvizo.chat.di

/**
 * The graph of the pinned message viewer; it declares no bindings of its own.
 */
interface PinnedMessageComponent {
    interface Builder {
        fun build(): PinnedMessageComponent
    }
}
