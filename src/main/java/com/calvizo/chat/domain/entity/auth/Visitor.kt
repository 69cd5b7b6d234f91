package com.calvizo.chat.domain.entity.auth

import com.google.gson.annotations.SerializedName

/**
 * The person who writes to the chat. [uuid] keys the visitor's messages, [id] is the client id
 * the host app gives; [fields] holds extra registration fields by name.
 */
data class Visitor(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("surname")
    val surname: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("fields")
    val fields: Map<String, String?>?,
    @SerializedName("token")
    val token: String?
) {
    companion object {
        /**
         * From the registration form: args holds uuid, id, name, surname, phone and email in that
         * order, then one value for each of [addedFields].
         */
        fun map(args: Array<String?>, addedFields: List<String>): Visitor = Visitor(
            uuid = args.getOrNull(0) ?: "",
            id = args.getOrNull(1) ?: "",
            name = args.getOrNull(2),
            surname = args.getOrNull(3),
            phone = args.getOrNull(4),
            email = args.getOrNull(5),
            fields = addedFields.withIndex().associate { (i, name) -> name to args.getOrNull(6 + i) },
            token = null
        )
    }
}
