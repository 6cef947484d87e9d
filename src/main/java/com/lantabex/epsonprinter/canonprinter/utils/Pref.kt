/*
 * Persists three flags through Kotpref, each under its own key such as isShowRating, reading false
 * until first assigned.
 */
package com.lantabex.epsonprinter.canonprinter.utils

import com.chibatching.kotpref.KotprefModel

/**
 * Singleton holding three boolean preferences.
 */
object Pref : KotprefModel() {
    var requestCameraPref by booleanPref(false, "isRequestCamera")
    var requestStorePref by booleanPref(false, "isRequestStore")
    var showRatingPref by booleanPref(false, "isShowRating")
}
