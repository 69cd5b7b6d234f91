package ru.dratevik.app.other.auth.smscode.helper

/**
 * Has no members, so implementing it adds no methods.
 */
interface IAuthSmsHelper
