/*
 * Order keeps a mutable, nullable id, title, currency and description, all null until set, plus a
 * nested two-value Gender enum.
 */
package ru.dallavex.sdk.models

class Order {
    var id: String? = null
    var title: String? = null
    var currency: Currency? = null
    var description: String? = null

    enum class Gender {
        male, female
    }
}
