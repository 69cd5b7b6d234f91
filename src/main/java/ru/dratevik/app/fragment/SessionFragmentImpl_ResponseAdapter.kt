/*
 * Converts the session fragment's JSON into SessionFragment, Token and Profile objects and back,
 * with one nested adapter per object level. SessionFragment.fromJson reads "token" and "profile",
 * wrapping Token and Profile with obj, which opens and closes each nested JSON object around the
 * inner adapter. Profile is wrapped with obj(true) so its object is buffered: Profile reads
 * __typename, rewinds, then hands the same object to SessionUserProfileImpl_ResponseAdapter for
 * the profile fields. Writing mirrors this, so the profile fields land beside __typename in one
 * object.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SessionFragmentImpl_ResponseAdapter {
  object Token : Adapter<ru.dratevik.app.fragment.SessionFragment.Token> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.SessionFragment.Token {
      var _accessToken: String? = null
      var _refreshToken: String? = null
      // Each selectName call gives the index in RESPONSE_NAMES of the next listed key, and any
      // other result ends the loop. Keys may arrive in any order, and a repeated key keeps its
      // last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both tokens are required: for {"accessToken":"a"} the refreshToken !! throws
      // NullPointerException instead of building a partial token.
      return ru.dratevik.app.fragment.SessionFragment.Token(
          accessToken = _accessToken!!,
          refreshToken = _refreshToken!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.SessionFragment.Token
    ) {
      // There is no beginObject here; the caller's obj wrapper opens and closes the object around
      // these two fields.
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }

    val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken")
  }

  object Profile : Adapter<ru.dratevik.app.fragment.SessionFragment.Profile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.SessionFragment.Profile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This rewind works only because SessionFragment reads the profile through
      // Profile.obj(true), which buffers it. The second pass then picks up the profile fields that
      // the first pass passed over.
      val _sessionUserProfile: SessionUserProfile =
          SessionUserProfileImpl_ResponseAdapter.SessionUserProfile.fromJson(reader,
          customScalarAdapters)

      return ru.dratevik.app.fragment.SessionFragment.Profile(
          __typename = __typename!!,
          sessionUserProfile = _sessionUserProfile
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.SessionFragment.Profile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The nested adapter writes its fields right after __typename with no name of its own, so
      // they share one JSON object.
      SessionUserProfileImpl_ResponseAdapter.SessionUserProfile.toJson(writer,
          customScalarAdapters, value.sessionUserProfile)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object SessionFragment : Adapter<ru.dratevik.app.fragment.SessionFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.SessionFragment {
      var _token: ru.dratevik.app.fragment.SessionFragment.Token? = null
      var _profile: ru.dratevik.app.fragment.SessionFragment.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = Token.obj(false).fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.SessionFragment(
          token = _token!!,
          profile = _profile!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.SessionFragment
    ) {
      writer.name("token")
      Token.obj(false).toJson(writer, customScalarAdapters, value.token)
      writer.name("profile")
      Profile.obj(true).toJson(writer, customScalarAdapters, value.profile)
    }

    val RESPONSE_NAMES: List<String> = listOf("token", "profile")
  }
}
