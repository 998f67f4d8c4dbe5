/*
 * Holds one room, keyed by jid, with its participants kept in insertion order. Sorting compares
 * display names only, so rooms with equal names compare as equal.
 */
package com.ralrolix.al.breakoutroom

import java.util.LinkedHashMap

data class BreakoutRoom (
    val jid: String,
    val displayName: String,
    val isMainRoom: Boolean,
    val participants: LinkedHashMap<String, BreakoutRoomParticipant> = linkedMapOf()
) : Comparable<BreakoutRoom> {

    override fun compareTo(other: BreakoutRoom): Int =
        displayName.compareTo(other.displayName)
}
