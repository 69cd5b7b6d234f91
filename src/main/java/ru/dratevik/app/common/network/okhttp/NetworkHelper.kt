/*
 * Declares a class with no members or behaviour.
 */
package ru.dratevik.app.common.network.okhttp

class NetworkHelper
