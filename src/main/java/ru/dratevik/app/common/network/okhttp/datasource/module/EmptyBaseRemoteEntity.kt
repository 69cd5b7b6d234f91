/*
 * Response envelope whose data payload stays untyped, read as Any.
 */
package ru.dratevik.app.common.network.okhttp.datasource.module

open class EmptyBaseRemoteEntity : BaseResponseEntity<Any>()
