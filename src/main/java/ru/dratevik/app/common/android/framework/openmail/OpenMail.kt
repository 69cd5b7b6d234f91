/*
 * Declares a type with no members for the mail-opening helper.
 */
package ru.dratevik.app.common.android.framework.openmail

interface OpenMail
