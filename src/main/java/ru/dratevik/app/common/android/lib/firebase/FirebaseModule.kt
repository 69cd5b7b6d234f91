/*
 * Declares FirebaseModule as a class with no members or supertype.
 */
package ru.dratevik.app.common.android.lib.firebase

class FirebaseModule
