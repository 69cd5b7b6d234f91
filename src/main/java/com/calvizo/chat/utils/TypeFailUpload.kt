package com.calvizo.chat.utils

/**
 * Why an upload failed.
 */
enum class TypeFailUpload {
    LARGE,
    TIMEOUT,
    UNKNOWN
}
