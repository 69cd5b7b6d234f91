package ru.dratevik.app.main.uri

import android.net.Uri
import java.net.URLDecoder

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
    queryParams = queryParameterNames.associateWith { getQueryParameter(it).orEmpty() },
)

@JvmName("uriToUriFields")
fun toUriFields(uri: Uri): UriFields = uri.toUriFields()

/**
 * Reads the same parts as [toUriFields] from a plain string, without android.net.Uri.
 */
fun String.parseUriFields(): UriFields {
    val schemeEnd = indexOf("://")
    val scheme = if (schemeEnd > 0) substring(0, schemeEnd) else null
    val rest = if (schemeEnd > 0) substring(schemeEnd + 3) else this
    val withoutFragment = rest.substringBefore('#')
    val beforeQuery = withoutFragment.substringBefore('?')
    val query = if ('?' in withoutFragment) withoutFragment.substringAfter('?') else ""
    val slash = if (scheme != null) beforeQuery.indexOf('/') else 0
    val host = if (scheme == null) null
    else (if (slash >= 0) beforeQuery.substring(0, slash) else beforeQuery).ifEmpty { null }
    val path = if (slash >= 0) beforeQuery.substring(slash) else null
    val pathSegments = path.orEmpty().split('/').filter { it.isNotEmpty() }
        .map { decode(it.replace("+", "%2B")) }
    val queryParams = query.split('&')
        .filter { it.isNotEmpty() }
        .associate { pair -> decode(pair.substringBefore('=')) to decode(pair.substringAfter('=', "")) }
    return UriFields(
        url = this,
        scheme = scheme,
        host = host,
        path = path,
        pathSegments = pathSegments,
        queryParams = queryParams,
    )
}

@JvmName("stringToUriFields")
fun parseUriFields(url: String): UriFields = url.parseUriFields()

// A query turns '+' into a space, as Uri.getQueryParameter does; a path keeps it.
private fun decode(value: String): String = URLDecoder.decode(value, "UTF-8")
