/*
 * A Parcelable holder for the fields of an Apple sign-in result, each defaulting to an empty
 * string.
 */
package com.ralrolix.vm.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppleSignInData(
    var authorizationCode: String = "",
    var clientId: String = "",
    var familyName: String = "",
    var givenName: String = "",
    var userId: String = ""
) : Parcelable
