package com.calvizo.chat.utils

/**
 * Whether the visitor fills a registration form, or comes from the host app's data.
 */
enum class AuthType {
    AUTH_WITH_FORM,
    AUTH_WITHOUT_FORM
}
