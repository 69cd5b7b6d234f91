/*
 * Contract for anything that supplies the User-Agent string as a read-only property.
 */
package ru.dratevik.app.common.network.common.useragent

interface UserAgentHolder {
    val userAgent: String
}
