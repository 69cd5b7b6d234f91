/*
 * Pairs an access token and a refresh token with a typed profile wrapping SessionUserProfile.
 */
package ru.dratevik.app.fragment

data class SessionFragment(
  val token: Token,
  val profile: Profile
) {
  data class Token(
    val accessToken: String,
    val refreshToken: String
  )

  data class Profile(
    val __typename: String,
    val sessionUserProfile: SessionUserProfile
  )
}
