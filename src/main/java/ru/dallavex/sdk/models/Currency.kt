/*
 * Currency is an empty class whose companion object exists but declares no members.
 */
package ru.dallavex.sdk.models

class Currency {
    companion object
}
