/*
 * Deprecated snapshot of a user's profile: names and login email, a subscription flag, birth and
 * gender strings, several Int counters, a worker flag and a list of Topic values.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.Topic

/**
 * The deprecation message is empty. Only gender, personalPromoCount and isWorker have defaults, so
 * every other field must be passed.
 */
@Deprecated("")
data class ProfileData(
        val agentId: String?,
        val surname: String?,
        val agentName: String?,
        val surname1: String?,
        val loginEMail: String?,
        val doSubscribe: Boolean,
        val gender: String? = null,
        val birth: String?,
        val points: Int,
        val newNotifications: Int,
        val favorPharms: Int,
        val orderInProcessCount: Int,
        val totalOrderCount: Int,
        val personalPromoCount: Int = 0,
        val isWorker: Boolean = false,
        val topics: List<Topic>
)
