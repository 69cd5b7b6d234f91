/*
 * Returns a copy of this ToolBarFirstStep with only the region replaced.
 */
package ru.dratevik.app.purchase.firststep.old

internal suspend fun ToolBarFirstStep.withRegion(region: String) =
    copy(region = region)
