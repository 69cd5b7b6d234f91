package ru.dratevik.app.common.android.lib.logger.loggermanager

/**
 * Declares no members, so callers cast it to LoggerManagerBase to reach its crash logger.
 */
interface LoggerManager {
}
