/*
 * Declares an empty class; the annotation below silences unused-code warnings.
 */
package ru.dratevik.app.common.network.okhttp

@Suppress("unused")
class ConverterFactoryModule
