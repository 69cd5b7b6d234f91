package com.calvizo.chat.presentation

/**
 * What the chat view shows.
 */
enum class DisplayableUIObject {
    NOTHING,
    FORM_AUTH,
    CHAT,
    WARNING,
    CHATCLOSED,
    OPERATOR_START_WRITE_MESSAGE,
    OPERATOR_STOP_WRITE_MESSAGE,
    CLOSE_FEEDBACK_CONTAINER
}
