package com.calvizo.chat.domain.entity.file

/**
 * What the file picker offers; [value] is the MIME type it asks for.
 */
enum class TypeFile(val value: String) {
    IMAGE("image/*"),
    FILE("*/*")
}
