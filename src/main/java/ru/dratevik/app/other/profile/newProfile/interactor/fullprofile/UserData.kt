/*
 * Personal fields of a profile; every field except name may be null.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

data class UserData(val surname: String?, val name: String, val patronymic: String?, val sex: Sex?,
                    val birthDay: String?, val phone: String?, val email: String?, val emailVerified: Boolean?)
