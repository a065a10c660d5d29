/*
 * A single no-argument callback, isNotMember, which implementers use to react to a non-member.
 */
package com.obvazo.passenger.listener

interface SettingToLoginListener {
    fun isNotMember()
}
