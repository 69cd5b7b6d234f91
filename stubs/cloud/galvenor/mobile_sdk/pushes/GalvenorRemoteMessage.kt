// Stand-in for the Galvenor push SDK's message type, which no package registry serves: only the
// fields that the app reads from a stored push (title, description and link).
package cloud.galvenor.mobile_sdk.pushes

data class GalvenorRemoteMessage(
    val title: String,
    val description: String,
    val pushLink: String?,
)
