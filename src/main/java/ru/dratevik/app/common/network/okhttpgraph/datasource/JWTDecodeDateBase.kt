package ru.dratevik.app.common.network.okhttpgraph.datasource

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class JWTDecodeDateBase : JWTDecodeDate {

    private val gsonLazy = lazy {
        Gson()
    }

    /**
     * Keyed by the full token string; entries whose expiry has passed are dropped when a new token is cached.
     */
    private val expiryCache = ConcurrentHashMap<String, Long>()

    // Reads the "exp" claim of the token payload and returns it in milliseconds, cached per token
    @OptIn(ExperimentalEncodingApi::class)
    override fun getTokenExpiry(jwt: String): Long {
        return expiryCache[jwt] ?: run {
            // A token without a dot makes parts[1] throw.
            val parts = jwt.split('.')
            val encodedPayload = parts[1]
            val gson = gsonLazy.value
            val payload = try {
                // JWT segments are unpadded base64url, so padding is declared absent.
                String(
                    Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT).decode(encodedPayload),
                    Charset.defaultCharset(),
                )
            } catch (e: Exception) {
                null
            }
            // exp is in epoch seconds, so 1700000000 becomes 1700000000000.
            gson.fromJson(payload, JWTExp::class.java)
                .exp.toDuration(DurationUnit.SECONDS).inWholeMilliseconds.also {
                    val now = System.currentTimeMillis()
                    expiryCache.entries.removeAll { entry -> entry.value < now }
                    expiryCache[jwt] = it
                }
        }
    }

    internal data class JWTExp(
        @SerializedName("exp")
        val exp: Long,
    ) : Serializable
}
