/*
 * Declares a class with no members, state or behavior of its own.
 */
package ru.dratevik.app.common.android.lib.remoteconfig.varioqub

class VarioqubRemoteConfig
