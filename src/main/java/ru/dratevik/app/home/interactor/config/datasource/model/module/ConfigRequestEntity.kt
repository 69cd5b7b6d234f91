/*
 * Request body holding a region code and a token, serialized by Gson under snake-case keys, with
 * value equality and hashing over both fields.
 */
package ru.dratevik.app.home.interactor.config.datasource.model.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ConfigRequestEntity(
    @SerializedName("region_code") private var regionCode: String?
) : Serializable {
    /**
     * Starts null and is serialized under "token".
     */
    @SerializedName("token") private var token: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigRequestEntity) return false
        if (token != other.token) return false
        if (regionCode != other.regionCode) return false
        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal requests hash equal. A null field
     * counts as 0, so with no token the result is 31 times the region code's hash.
     */
    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + (regionCode?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "ConfigRequestEntity(token=$token, regionCode=$regionCode)"
    }
}
