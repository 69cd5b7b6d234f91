package ru.dratevik.app.main.uri

import android.net.Uri

/**
 * The parts of a link that the deep-link handlers read. A link of the app's own scheme carries its
 * target in the host ("ru.dratevik://c_12") and an argument in the first path segment
 * ("ru.dratevik://search/aspirin").
 */
data class UriFields(
    val url: String,
    val scheme: String?,
    val host: String?,
    val path: String?,
    val pathSegments: List<String>,
    val queryParams: Map<String, String>,
) {
    val lastPathSegment: String?
        get() = pathSegments.lastOrNull()

    /** The search words of a site search link ("/search?what=…"). */
    val queryParameterWhat: String?
        get() = queryParams["what"]

    val parseHost: String?
        get() = host

    val parsePathSegment: String?
        get() = pathSegments.firstOrNull()
}

fun Uri.toUriFields(): UriFields = UriFields(
    url = toString(),
    scheme = scheme,
    host = host,
    path = path,
    pathSegments = pathSegments,
    // an opaque link (mailto:, tel:) has no query parameters, and Uri refuses to list them
    queryParams = if (isOpaque) emptyMap() else queryParameterNames.associateWith { getQueryParameter(it).orEmpty() },
)

@JvmName("uriToUriFields")
fun toUriFields(uri: Uri): UriFields = uri.toUriFields()

fun String.parseUriFields(): UriFields = Uri.parse(this).toUriFields()

@JvmName("stringToUriFields")
fun parseUriFields(url: String): UriFields = url.parseUriFields()
