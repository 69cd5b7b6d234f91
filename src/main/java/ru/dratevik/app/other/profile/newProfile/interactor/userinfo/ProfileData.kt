package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

/**
 * Deprecated with an empty message. Count fields are non-null Int, while text fields may be null.
 */
@Deprecated("")
data class ProfileData(
        val agentId: String?,
        val surname: String?,
        val agentName: String?,
        val surname1: String?,
        val loginEMail: String?,
        val doSubscribe: Boolean,
        val gender: String?,
        val birth: String?,
        val points: Int,
        val newNotifications: Int,
        val favorPharms: Int,
        val orderInProcessCount: Int,
        val totalOrderCount: Int,
        val personalPromoCount: Int,
        val isWorker: Boolean,
        val topics: List<TopicModel>
)
