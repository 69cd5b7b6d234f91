/*
 * Empty analytics interface for the SMS code screen that declares no methods.
 */
package ru.dratevik.app.other.auth.smscode.metrica

interface AuthSmsCodeMetrica
