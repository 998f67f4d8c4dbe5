package com.ralrolix.al.breakoutroom

/**
 * Holds a room member's identity and role. isModerator matches the role against a fixed lowercase
 * string, and the match is case-sensitive.
 */
data class BreakoutRoomParticipant(val participantJid: String, var displayName: String, var uid: String, var role: String) {

    val isModerator: Boolean
        get() = role == MODERATOR_ROLE

    companion object {

        private const val MODERATOR_ROLE = "moderator"
    }
}
