/*
 * Serializable event payload carrying a build flag, a test result and a meeting name.
 */
package com.ralrolix.al.events

import java.io.Serializable

data class ShowCallSurveyEvent(
    val devBuild: Boolean,
    val stabilityTestResult: String,
    val jitsiMeetingName: String
) : Serializable
