/*
 * Declares an empty class with no members, state or behaviour.
 */
package ru.dratevik.app.common.network.host

class HostConfiguratorBase
