/*
 * Declares an empty class that holds no state and defines no methods.
 */
package ru.dratevik.app.common.network.okhttp

class NetworkHelperModule
