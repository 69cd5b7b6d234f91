/*
 * Declares AdapterModule as a class with no members or supertype.
 */
package ru.dratevik.app.common.android.lib.di.adapter

class AdapterModule
