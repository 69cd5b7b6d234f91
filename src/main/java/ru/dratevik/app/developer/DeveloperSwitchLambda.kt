/*
 * Handles a developer choosing a new enable type for one feature. It updates the on-screen feature
 * list, then either stores or removes a deferred save for that feature in the shared pendingSaves
 * map, and finally republishes whether any saves are pending. The save lambda is only stored here
 * and is not called.
 */
package ru.dratevik.app.developer

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.developer.interactor.feature.FeatureDeveloperInfo

class DeveloperSwitchLambda(
    private val developersViewModels: DeveloperMainViewModels,
    private val featureDeveloperInfo: FeatureDeveloperInfo,
) : (AbAndFeatureEnableType) -> Unit {

    override fun invoke(newState: AbAndFeatureEnableType) {
        // Меняем стейты экрана
        val abAndFeature = featureDeveloperInfo.abAndFeature

        developersViewModels.featuresState.update { updatedList ->
            updatedList.map { currentFeature ->
                with(currentFeature) {
                    // Features are matched by name, so every entry with that name gets the new
                    // type and the others pass through unchanged.
                    if (name == abAndFeature.name) {
                        copy(enableType = newState)
                    } else {
                        currentFeature
                    }
                }
            }.toImmutableList()
        }

        val saveFunction = SaveFunctionDeveloper(
            id = abAndFeature.name,
            message = abAndFeature.name + ": " + newState,
            clearUserInfo = false,
            saveUnit = { developersViewModels.setFeaturesInteractor.setEnableFeature(abAndFeature, newState) },
        )

        // Choosing a type equal to the effective one cancels the save. For example, switching from
        // the effective type to another adds an entry, and switching back removes it.
        if (newState != abAndFeature.effectiveType) {
            // Keyed by feature name, so a later switch on the same feature replaces its earlier
            // pending save.
            developersViewModels.pendingSaves[abAndFeature.name] = saveFunction
        } else {
            developersViewModels.pendingSaves.remove(abAndFeature.name)
        }

        // Recomputed from the map rather than toggled, so the flag always matches pendingSaves.
        developersViewModels.hasPendingState.update { developersViewModels.pendingSaves.isNotEmpty() }
    }
}
