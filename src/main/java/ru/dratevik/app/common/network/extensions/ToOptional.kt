/*
 * Converts a nullable string to an Apollo Optional, treating both null and empty as absent.
 */
package ru.dratevik.app.common.network.extensions

import com.apollographql.apollo3.api.Optional

internal fun String?.toOptional(): Optional<String> {
    return if (this.isNullOrEmpty()) {
        Optional.absent()
    } else {
        Optional.present(this)
    }
}
