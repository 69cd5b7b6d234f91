package ru.dratevik.app.other.auth.smscode

/**
 * Router contract for the SMS code view model; declares no members.
 */
interface AuthSmsCodeViewModelRouter
